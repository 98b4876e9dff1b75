// Stand-in for play-services' DynamiteModule: its module VersionPolicy, the policy's IVersions
// (local and remote module versions) and SelectionResult (the choice) (plain).
package com.google.android.gms.dynamite;

import android.content.Context;

public class DynamiteModule {

    public interface VersionPolicy {
        SelectionResult selectModule(Context context, String module, IVersions versions);

        interface IVersions {
            int getLocalVersion(Context context, String module);

            int getRemoteVersion(Context context, String module, boolean force);
        }

        class SelectionResult {
            public int localVersion;
            public int remoteVersion;
            public int selection;
        }
    }
}
