/*
 * Lets a ViewModelProvider build RecordViewModel with the activity it needs. create accepts any
 * class RecordViewModel can be assigned to, such as ViewModel itself, and throws
 * IllegalArgumentException for any other class.
 */
package mf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;

public final class RecordViewModelFactory implements Factory {
    public final AppCompatActivity activity;

    public RecordViewModelFactory(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final ViewModel create(Class cls) {
        if (cls.isAssignableFrom(RecordViewModel.class)) {
            return new RecordViewModel(this.activity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
