package com.zenlenix.takephoto.compress;

import com.zenlenix.takephoto.model.LubanOptions;

/**
 * How picked images are compressed. With reserveRaw the original file is kept next to the
 * compressed copy.
 */
public class CompressConfig {

    private LubanOptions lubanOptions;
    private boolean reserveRaw = true;

    private CompressConfig(LubanOptions lubanOptions) {
        this.lubanOptions = lubanOptions;
    }

    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options);
    }

    public LubanOptions getLubanOptions() {
        return lubanOptions;
    }

    public CompressConfig enableReserveRaw(boolean reserveRaw) {
        this.reserveRaw = reserveRaw;
        return this;
    }

    public boolean isReserveRaw() {
        return reserveRaw;
    }
}
