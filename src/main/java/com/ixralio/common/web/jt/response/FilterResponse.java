/*
 * Response for getAllFilter and getMyFilter: the common response fields plus a list of Filter
 * entries. Each entry keeps its content as a raw string. The nested Content class declares the
 * numeric voice settings, pitch, formant and equaliser, with a type flag.
 */
package com.ixralio.common.web.jt.response;

import com.ixralio.common.web.jt.BaseResponse;

import java.util.List;

public class FilterResponse extends BaseResponse {
    private List<Filter>  filters;

    public FilterResponse(int command, int errcode, String errmsg, List<Filter> filters) {
        super(command, errcode, errmsg);
        this.filters = filters;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    public static class Filter {
        public int id;
        public String filterno;  //滤镜编号
        public String filtername;//滤镜名称
        /**
         * This is kept as a string. Filter.Content is a separate type, and nothing here converts
         * between the two.
         */
        public String filtercontent;//滤镜具体内容
        public Filter(int id, String filterno, String filtername, String filtercontent) {
            this.id = id;
            this.filterno = filterno;
            this.filtername = filtername;
            this.filtercontent = filtercontent;
        }

        @Override
        public String toString() {
            return "\n" +
                    "Filter{" +
                    "\nid=" + id +
                    "\nfilterno=" + filterno +
                    "\nfiltername=" + filtername +
                    "\nfiltercontent'" + filtercontent +
                    '}';
        }

        public static class Content {
            /**
             * The no-argument constructor leaves every field 0, so type is 0, which its comment
             * marks as custom.
             */
            public Content() {}
            /**
             * This constructor sets pitch, formant and eq but leaves type at 0.
             */
            public Content(int pitch, int formant, int eq) {
                this.pitch = pitch;
                this.formant = formant;
                this.eq = eq;
            }
            public int type;     //0:自定义 1:bin文件
            public int pitch;    //音调
            public int formant;  //共振峰
            public int eq;       //耳机均衡
        }
    }
}
