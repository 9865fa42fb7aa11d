// Stand-in for Google UMP's ConsentForm (com.google.android.ump), which the registry doesn't
// serve: a loaded consent form (the app's code only holds it).
package com.google.android.ump;

public interface ConsentForm {
}
