package app.view.util;

import android.view.View;
import android.view.WindowInsetsController;

/** Shows and hides the system bars of a window through its platform insets controller (API 30+). */
public final class DataStoreFile {
    public final WindowInsetsController controller;

    public DataStoreFile(View view) {
        this(view.getWindowInsetsController());
    }

    public DataStoreFile(WindowInsetsController controller) {
        this.controller = controller;
    }
}
