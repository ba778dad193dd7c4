package com.qq.e.ads.cfg;

/**
 * Stand-in for the GDT (Tencent) ad SDK's VideoOption, the playback settings of video ads. The
 * stand-in's blank ads have no video, so the settings are accepted and dropped.
 */
public class VideoOption {

    public static class Builder {

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
