/*
 * Protocol constants. BaseKey names the common signed fields. Request names the keys of
 * per-operation parameters. OperateType gives the values for optype. Command gives the numeric ids
 * stored in BaseRequest.command.
 */
package com.ixralio.common.web.jt;

public interface RequestConfig {

    interface BaseKey {
        /**
         * Key of the signature itself, which MD5Utils skips when joining values.
         */
        String PACK_MD5            = "packmd5";
        String VER                 = "ver";
        String TIME_STAMP          = "timestamp";
        String COMMAND             = "command";
        String APP_TYPE            = "apptype";
        String LANGUAGE            = "language";

        /**
         * These two keys enter the signed map only through BaseResponse.setMd5Map, so they are
         * signed for responses and not for requests.
         */
        String ERRCODE             = "errcode";        //错误码
        String ERRMSG              = "errmsg";         //错误信息
    }

    interface Request {
        String UID                 = "uid";            //用户 id
        String FILTERNO            = "filterno";       //滤镜编号
        String EXPNO               = "expno";          //表情编号

        /**
         * Takes one of the OperateType values.
         */
        String OP_TYPE             = "optype";         //用户操作类型(1:添加:2:删除)

        String VERSION_CODE        = "versioncode";    //版本编号
        String USER_NAME           = "username";       //用户名
        String CODE                = "code";           //登录密码或验证码
        String REGISTER_TYPE       = "registertype";   //注册方式
        String AGE                 = "age";            //年龄
        String SEX                 = "sex";            //性别
        String HEIGHT              = "height";         //身高
        String CULTURE             = "culture";        //文化程度

        String NICK_NAME           = "nickname";
    }

    interface OperateType {
        int OP_ADD = 1;    //添加、启用
        int OP_DEL = 2;    //删除
    }

    /**
     * Ids are not contiguous and not in numeric order in the source. Each one must match the
     * server's value exactly, so renumbering breaks requests.
     */
    interface Command {
        int UP_APP                 = 1008;             //升级更新app

        int GET_ALL_FILTER         = 1009;             //获取所有的滤镜列表
        int GET_MY_FILTER          = 1010;             //获取用户的滤镜列表


        /**
         * Filter list changes use this single command. Add or delete is chosen through optype, not
         * through a separate id.
         */
        int OPERATE_MY_FILTER      = 1016;             //操作用户的滤镜列表[添加、删除]

        int GET_ALL_FACE           = 1013;             //获取所有的基本表情列表
        int GET_MY_FACE            = 1014;             //获取用户的基本表情列表

        /**
         * Face list changes are chosen in the same way, by optype.
         */
        int OPERATE_MY_FACE        = 1018;             //操作用户的基本表情列表

        int USER_PROTOCOL          = 1020;             //用户服务协议查询

        int REGISTER               = 1024;             //登录或注册
        int LOGIN                  = 1025;             //登录或注册
        int SET_NICK_NAME          = 1026;             //设置用户昵称
        int GET_USER_INFO          = 1027;             //获取用户昵称，耳机信息,电池电量等信息
        int SET_USER_INFO          = 1028;             //设置用户信息
        /**
         * This id has no matching method in JTApi.
         */
        int UP_HEADSET             = 1029;             //提交耳机信息上传
    }
}
