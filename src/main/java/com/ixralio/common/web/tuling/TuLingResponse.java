/*
 * Gson model of the JSON reply, in two parts. The intent object carries a code, names and optional
 * parameters. The list of results carries one entry per returned item. Each result's payload is
 * reduced to a single string, whichever key the payload arrives under.
 */
package com.ixralio.common.web.tuling;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用于网络数据请求
 */
public class TuLingResponse {

    private Intent intent;
    private List<Results> results;

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public List<Results> getResults() {
        return results;
    }

    public void setResults(List<Results> results) {
        this.results = results;
    }

    public class Intent {

        public int code;
        public String intentName;
        public String actionName;
        public Parameters parameters;

        public class Parameters {
            public String nearby_place;
        }
    }

    public class Results {
        public int groupType;
        public String resultType;
        public Values values;

        @Override
        public String toString() {
            // Puts each field on its own line, printing values through Values.toString.
            return "\nResult{" +
                    "\ngroupType=" + groupType +
                    "\nresultType=" + resultType +
                    "\nvalues=" + values +
                    '}';
        }

        public class Values {
            /**
             * The reply may use any of these keys for the payload. Gson reads whichever one is
             * present into this single field, so callers handle every result type as one string.
             */
            @SerializedName(alternate = {"text", "url", "voice", "video", "image", "news"},
                    value = "value")
            public String value;

            @Override
            public String toString() {
                return "Values{" +
                        "\nvalue='" + value +
                        '}';
            }
        }
    }
}
