package com.dralatec.traceback.ads;

public final class ConfigText {

    private String baseUrl = unwrapText(6, 24, "", 195, true).intern();

    private String apiKey = unwrapText(18, 22, "", 194, true).intern();

    private String authToken = unwrapText(10, 15, "", 194, true).intern();

    public final String prefixed(String part) {
        StringBuilder builder = new StringBuilder();
        return builder.append(baseUrl != null ? baseUrl : "").append(unwrapText(1, 1, "", 145, true).intern()).append(part != null ? part : "").toString();
    }

    // Getters and setters
    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getApiKey() {
        return apiKey;
    }

    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public final String getAuthToken() {
        return authToken;
    }

    
        private static int shiftKey;

    
        /**
         * Helper for decoding constant string values embedded in the class
         *
         * @param shift  Number of positions to rotate the decoded characters left
         * @param length Character length of the target string
         * @param input  Encoded characters
         * @param key    Value added to each character before the shift key is subtracted
         * @param toInt  Whether to reverse the decoded characters
         * @return       Decoded string
         */
        private static String unwrapText(int shift, int length, String input, int key, boolean toInt) {
            char inputCharAry[] = input != null? input.toCharArray() : (char[]) null;
            char middleStageCharAry[] = new char[length];
            char[] resultStringCharAry;
            int it;

            for (it = 0; (it < length); it++) {
                middleStageCharAry[it] = (char) (inputCharAry[it] + key);

                middleStageCharAry[it] -= shiftKey;
            }

            if (shift > 0) {
                resultStringCharAry = new char[length];

                // Rotate the array left by shift positions
                System.arraycopy(middleStageCharAry, 0, resultStringCharAry, 0, length);
                System.arraycopy(resultStringCharAry, 0, middleStageCharAry, length - shift, shift);
                System.arraycopy(resultStringCharAry, shift, middleStageCharAry, 0, length - shift);
            }

            if (toInt) {
                resultStringCharAry = new char[length];

                for (it = 0; (it < length); it++) {
                    resultStringCharAry[it] = middleStageCharAry[length - it - 1];
                }

            } else {
                resultStringCharAry = middleStageCharAry;
            }

            return new String(resultStringCharAry);
        }

        static {
            initKeys();

            unwrapText(10, 15, "", 173, true).intern();
        }
        static void initKeys() {
			shiftKey = 98;
		}
}
