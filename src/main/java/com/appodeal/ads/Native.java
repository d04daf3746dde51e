package com.appodeal.ads;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Native ads: the type of ads asked for, the configured unit of each position and the controller
 * that the adapters report to.
 */
public class Native {
    public enum NativeAdType {
        Auto, NoVideo
    }

    /**
     * One position's ad unit, with the network's config for it.
     */
    public static class AdUnit {
        public JSONObject config;

        public AdUnit(JSONObject config) {
            this.config = config;
        }
    }

    /**
     * Static, so one setting holds for every request in the process.
     */
    public static NativeAdType adType = NativeAdType.Auto;
    /**
     * Static and shared: the list itself never changes, only its contents, which tests clear
     * before each run.
     */
    public static final List<AdUnit> adUnits = new ArrayList<>();
    /**
     * One controller for the process; adapters reach it through getController.
     */
    private static final NativeController controller = new NativeController();

    public static NativeController getController() {
        return controller;
    }
}
