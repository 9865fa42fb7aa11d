package app.install;

import com.google.firebase.installations.FirebaseInstallationsApi;

/** The Firebase installation (id and auth token) of this app install. */
public interface InstallationIdSource extends FirebaseInstallationsApi {
}
