/*
 * Response for getAllFace and getMyFace: the common response fields plus a list of Face entries,
 * held in the field exps and exposed as getFace and setFace.
 */
package com.ixralio.common.web.jt.response;

import com.ixralio.common.web.jt.BaseResponse;

import java.util.List;

public class FaceResponse extends BaseResponse {
    private List<Face>  exps;

    public FaceResponse(int command, int errcode, String errmsg, List<Face> exps) {
        super(command, errcode, errmsg);
        this.exps = exps;
    }

    public List<Face> getFace() {
        return exps;
    }

    public void setFace(List<Face> exps) {
        this.exps = exps;
    }

    public static class Face {
        public String creattime;
        public int id;
        public String expno;  //表情编号
        public String expname;//表情名称
        /**
         * The content stays a raw string. Face.Content declares url and bin_url, but nothing here
         * parses expcontent into it.
         */
        public String expcontent;//表情具体内容
        public static class Content {
            public String url = "";
            public String bin_url = "";
        }

        @Override
        public String toString() {
            // Multi-line text for logging, with one field on each line.
            return "\n" +
                    "Face{" +
                    "\nid=" + id +
                    "\nexpno=" + expno +
                    "\nexpname=" + expname +
                    "\nexpcontent=" + expcontent +
                    "\ncreattime=" + creattime +
                    '}';
        }
    }
}
