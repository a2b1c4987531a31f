package com.ixralio.common.web.tuling;

/**
 * 图灵 v2 请求体; Gson writes the field names as the JSON keys, so they must not be renamed.
 */
public class TuLingRequest {
    /**
     * 0: text input.
     */
    private int reqType = 0;
    private Perception perception;
    private UserInfo userInfo;

    public TuLingRequest(Perception perception, UserInfo userInfo) {
        this.perception = perception;
        this.userInfo = userInfo;
    }

    public static class Perception {
        private InputText inputText;

        public Perception(InputText inputText) {
            this.inputText = inputText;
        }

        public static class InputText {
            private String text;

            public InputText(String text) {
                this.text = text;
            }
        }
    }

    public static class UserInfo {
        private String apiKey = TuLingApi.API_KEY;
        private String userId;

        public UserInfo(String userId) {
            this.userId = userId;
        }
    }
}
