package com.prironia.maps;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int anyMapLiteMode = 2130968648;

        private attr() {
        }
    }

    public static final class styleable {

        public static int[] MapView = {
                attr.anyMapLiteMode
        };
        public static int MapView_anyMapLiteMode = 0;

        private styleable() {
        }
    }
}
