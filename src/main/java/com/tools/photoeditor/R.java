package com.tools.photoeditor;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int photo_src = 0x7f0403ef;

        private attr() {
        }
    }

    public static final class drawable {
        public static int ic_remove = 0x7f080152;
        public static int rounded_border_tv = 0x7f0801d3;

        private drawable() {
        }
    }

    public static final class id {
        public static int frmBorder = 0x7f0a0172;
        public static int imgPhotoEditorClose = 0x7f0a01ca;
        public static int imgPhotoEditorImage = 0x7f0a01cb;
        public static int tvPhotoEditorText = 0x7f0a037d;

        private id() {
        }
    }

    public static final class layout {
        public static int view_photo_editor_image = 0x7f0d00e8;
        public static int view_photo_editor_text = 0x7f0d00e9;

        private layout() {
        }
    }

    public static final class styleable {
        public static int[] PhotoEditorView = {0x7f0403ef};
        public static int PhotoEditorView_photo_src = 0;

        private styleable() {
        }
    }

    public static final class xml {
        public static int shared_file_path = 0x7f160006;

        private xml() {
        }
    }
}
