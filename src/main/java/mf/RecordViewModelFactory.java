package mf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.z0_2;

public final class RecordViewModelFactory implements b1_2 {
    public final AppCompatActivity activity;

    public RecordViewModelFactory(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final z0_2 b(Class cls) {
        if (cls.isAssignableFrom(RecordViewModel.class)) {
            return new RecordViewModel(this.activity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
