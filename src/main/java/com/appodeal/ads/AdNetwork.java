package com.appodeal.ads;

/**
 * One ad network that adapters load ads from; each network starts its own SDK.
 */
public abstract class AdNetwork {
}
