// Stand-in for the Mobvista SDK's MobVistaSDKFactory (outside code that no registry serves): gives
// the one SDK object of the process.
package com.mobvista.msdk.out;

public class MobVistaSDKFactory {
    private static final MobVistaSDK sdk = new MobVistaSDK();

    public static MobVistaSDK getMobVistaSDK() {
        return sdk;
    }
}
