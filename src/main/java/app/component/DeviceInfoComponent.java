/*
 * Produces a component value from a Firebase ComponentContainer, with the branch fixed by the kind
 * given at construction. For kind 0, the source's own kind picks which fact about the app or
 * device is read through the container's Context, and that string is paired with the stored name
 * in a LibraryVersion. For any other kind, the source is a ComponentDefinition whose factory is
 * resolved inside a platform trace section labelled with the stored name.
 */
package app.component;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.components.ComponentContainer;

import com.google.firebase.FirebaseCommonRegistrar;
import com.talralor.haiv2.chat.MultiCallback;

import components.ComponentDefinition;
import components.ComponentFactory;

public final class DeviceInfoComponent implements ComponentFactory {
    /**
     * Chooses the branch in resolve: 0 for the context-derived value, any other value for the
     * traced factory.
     */
    public final int kind;
    public final String name;
    /**
     * Must be a MultiCallback when kind is 0 and a ComponentDefinition otherwise, or the casts in
     * resolve throw ClassCastException.
     */
    public final Object source;

    public DeviceInfoComponent(int componentName, String providerPath, Object requestObj) {
        this.kind = componentName;
        this.name = providerPath;
        this.source = requestObj;
    }

    // Kind 0 builds a library version from a context-derived value; other kinds trace the wrapped factory.
    @Override
    public final Object resolve(ComponentContainer dependencyResolver) {
        int componentId = this.kind;
        String versionName = this.name;
        Object requestObj = this.source;
        switch (componentId) {
            case 0:
                MultiCallback welcomeImageViewModel = (MultiCallback) requestObj;
                // The container has to supply a Context, because every inner case reads from it.
                Context context = (Context) dependencyResolver.get(Context.class);
                int highTierScore = ((MultiCallback) welcomeImageViewModel).kind;
                // Stays empty when the chosen lookup finds nothing, so LibraryVersion always
                // receives a non-null value.
                String str = "";
                switch (highTierScore) {
                    case 15:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            // Example: an app that targets SDK 34 yields "34".
                            str = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        break;
                    case 16:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            str = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        }
                        break;
                    case 17:
                        // The checks run in the order tv, watch, automotive, embedded, and the
                        // first feature present wins; a device with none of them keeps the empty
                        // string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str = "watch";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            str = "auto";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            str = "embedded";
                            break;
                        }
                        break;
                    default:
                        // Any kind other than 15, 16 or 17 reports the installing package; when no
                        // installer is recorded the call returns null and the string stays empty.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            // Spaces and slashes become underscores, so "a b/c" becomes "a_b_c".
                            str = installerPackageName.replace(' ', '_').replace('/', '_');
                            break;
                        }
                        break;
                }
                return new LibraryVersion(versionName, str);
            default:
                ComponentDefinition componentDefinition = (ComponentDefinition) requestObj;
                try {
                    // The finally block ends the section even when the factory throws, which keeps
                    // begin and end calls balanced on this thread.
                    Trace.beginSection(versionName);
                    return componentDefinition.factory.resolve(dependencyResolver);
                } finally {
                    Trace.endSection();
                }

        }
    }
}
