/*
 * Declares the endpoints of the naming service as Retrofit calls relative to the base URL set in
 * NameNetUtils, which creates the single implementation. Each method returns a Call wrapping
 * BaseResponse of a typed payload; callers enqueue it and check the body's code, and
 * VipNameFragment treats 0 as success. login, send_code, register, forgetPwd and checkCode send no
 * token, and all other endpoints take the user token in the X-Token-Authorization header. GET
 * endpoints pass their filters as a QueryMap of string pairs, while POST endpoints send a params
 * object that Gson turns into the JSON body. The api/setting path is declared twice, once for each
 * response type, so each caller picks the shape it parses.
 */
package com.cloud.makename.http;

import com.cloud.makename.bean.AddOrderBean;
import com.cloud.makename.bean.AiNameDetailRespone;
import com.cloud.makename.bean.AiNameResult;
import com.cloud.makename.bean.AnimalBean;
import com.cloud.makename.bean.BaseResponse;
import com.cloud.makename.bean.CoustomResponse;
import com.cloud.makename.bean.FindBannerRespone;
import com.cloud.makename.bean.FourNameRespone;
import com.cloud.makename.bean.LedgeBean;
import com.cloud.makename.bean.LoginResponse;
import com.cloud.makename.bean.MkNameDetailRespone;
import com.cloud.makename.bean.MkNameHistoryRespone;
import com.cloud.makename.bean.MkNameOrderRespone;
import com.cloud.makename.bean.MyCollectRespone;
import com.cloud.makename.bean.NameDetailRespone;
import com.cloud.makename.bean.NamingKnowRepsone;
import com.cloud.makename.bean.OrderDetail;
import com.cloud.makename.bean.OrderList;
import com.cloud.makename.bean.PhoneAnyDetailRespone;
import com.cloud.makename.bean.QuickNameList;
import com.cloud.makename.bean.QuickResultRespone;
import com.cloud.makename.bean.RegisterResponse;
import com.cloud.makename.bean.SendCodeBean;
import com.cloud.makename.bean.SettingRespone;
import com.cloud.makename.bean.ShengXiaoRepsone;
import com.cloud.makename.bean.ShiciCatRespone;
import com.cloud.makename.bean.SingTitleRespone;
import com.cloud.makename.bean.SongDetailRespone;
import com.cloud.makename.bean.StartNameBean;
import com.cloud.makename.bean.SurnameRepsone;
import com.cloud.makename.bean.TsNameHistoryRespone;
import com.cloud.makename.bean.VipSettingRespone;
import com.cloud.makename.bean.WxPayRespone;
import com.cloud.makename.http.params.AddOrderParams;
import com.cloud.makename.http.params.AiSelectParams;
import com.cloud.makename.http.params.AinameParams;
import com.cloud.makename.http.params.AppCommentParams;
import com.cloud.makename.http.params.CancelActParams;
import com.cloud.makename.http.params.CheckCodeParams;
import com.cloud.makename.http.params.ClickFollowParams;
import com.cloud.makename.http.params.FourNameParams;
import com.cloud.makename.http.params.LoginParams;
import com.cloud.makename.http.params.MkNameParams;
import com.cloud.makename.http.params.ParentNameParams;
import com.cloud.makename.http.params.PhoneAnyalsParams;
import com.cloud.makename.http.params.RegisterParams;
import com.cloud.makename.http.params.SendCodeParams;
import com.cloud.makename.http.params.SetInviteCodeParams;
import com.cloud.makename.http.params.TestNameParams;
import com.cloud.makename.http.params.UpdatePwdParams;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NameHttpServices {
    /**
     * Credentials travel in the LoginParams body, with no token header.
     */
    @POST("api/login")
    Call<BaseResponse<LoginResponse>> login(@Body LoginParams params);

    /**
     * Sends no token, like login before it.
     */
    @POST("api/send_code")
    Call<BaseResponse<SendCodeBean>> sendCode(@Body SendCodeParams params);

    /**
     * RegisterResponse is also the payload type of many later actions that carry no specific data,
     * such as clickFollow and appComment.
     */
    @POST("api/register")
    Call<BaseResponse<RegisterResponse>> register(@Body RegisterParams params);

    /**
     * Takes UpdatePwdParams and sends no token.
     */
    @POST("api/forgetPwd")
    Call<BaseResponse<RegisterResponse>> forgetPwd(@Body UpdatePwdParams params);

    /**
     * Unlike the endpoints above it, this one needs the token header as well as the
     * CancelActParams body.
     */
    @POST("api/my/CancelUser")
    Call<BaseResponse<RegisterResponse>> cancelUser(@Header("X-Token-Authorization") String token, @Body CancelActParams params);

    /**
     * Sends no token.
     */
    @POST("api/checkCode")
    Call<BaseResponse<RegisterResponse>> checkCode(@Body CheckCodeParams params);

    // 设置邀请码
    @POST("api/my/setInviteCode")
    Call<BaseResponse<RegisterResponse>> setInviteCode(@Header("X-Token-Authorization") String token, @Body SetInviteCodeParams params);

    // 设置兑换码
    @POST("api/my/setExchangeCode")
    Call<BaseResponse<RegisterResponse>> setExchangeCode(@Header("X-Token-Authorization") String token, @Body SetInviteCodeParams params);

    // 设置信息 会员
    @GET("api/setting")
    Call<BaseResponse<VipSettingRespone>> setting(@Header("X-Token-Authorization") String token);
    // 设置信息 发现
    @GET("api/setting")
    Call<BaseResponse<SettingRespone>> settingFind(@Header("X-Token-Authorization") String token);

    //获取用户信息
    @GET("api/vip/ShowVipInfo")
    Call<BaseResponse<LoginResponse.UserBean>> showVipInfo(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * 获取姓氏列表
     */
    @GET("api/find/getSurnameList")
    Call<BaseResponse<StartNameBean>> getSurnameList(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * 获姓氏详情
     */
    @GET("api/find/getSurnameContent")
    Call<BaseResponse<SurnameRepsone>> getSurnameContent(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * 获取起名知识列表
     */
    @GET("api/find/getNamingKnowledgeList")
    Call<BaseResponse<LedgeBean>> getNamingKnowledgeList(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * 获取起名知识详情
     */
    @GET("api/find/getNamingKnowledgeContent")
    Call<BaseResponse<NamingKnowRepsone>> getNamingKnowledgeContent(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * 生肖列表
     */
    @GET("api/find/getShengxiaoList")
    Call<BaseResponse<AnimalBean>> getShengxiaoList(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * 生肖详情
     */
    @GET("api/find/getShengxiaoContent")
    Call<BaseResponse<ShengXiaoRepsone>> getShengxiaoContent(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * 获取古诗词类型列表
     */
    @GET("api/find/getShiCiCatList")
    Call<BaseResponse<List<ShiciCatRespone>>> getShiCiCatList(@Header("X-Token-Authorization") String token);

    /**
     * 古诗词标题列表
     */
    @GET("api/find/getTitleAuthorList")
    Call<BaseResponse<SingTitleRespone>> getTitleAuthorList(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * 获取古诗词详情
     */
    @GET("api/find/getShiCiContent")
    Call<BaseResponse<SongDetailRespone>> getShiCiContent(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * 套餐内容
     */
    @GET("api/find/packageContent")
    Call<BaseResponse<FindBannerRespone>> packageContent(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * 获取分类结果
     */
    @GET("api/customMade/getWord")
    Call<BaseResponse<List<QuickResultRespone>>> getWord(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);


    /**
     * 获取图库
     */
    @GET("api/customMade/getIconList")
    Call<BaseResponse<List<CoustomResponse>>> getIconList(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * 名字列表
     */
    @GET("api/customMade/getNameBySurname")
    Call<BaseResponse<QuickNameList>> getNameBySurname(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    // AI起名
    @GET("api/customMade/namingByAI")
    Call<BaseResponse<AiNameResult>> namingByAI(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    // AI推荐名字列表
    @GET("api/customMade/namingByAINameList")
    Call<BaseResponse<List<AiNameDetailRespone>>> namingByAINameList(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    // AI提交名字选择
    @POST("api/customMade/namingByAISetLove")
    Call<BaseResponse<RegisterResponse>> namingByAISetLove(@Header("X-Token-Authorization") String token, @Body AiSelectParams params);

    // AI提交名字
    @POST("api/customMade/namingByAISave")
    Call<BaseResponse<MkNameOrderRespone>> namingByAISave(@Header("X-Token-Authorization") String token, @Body AinameParams params);


    /*手机号快速起名*/
    @GET("api/customMade/mobileDecode")
    Call<BaseResponse<PhoneAnyDetailRespone>> mobileDecode(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    //起手机号名
    @POST("api/customMade/mobileDecodeSave")
    Call<BaseResponse<MkNameOrderRespone>> mobileDecodeSave(@Header("X-Token-Authorization") String token, @Body PhoneAnyalsParams params);

    //起名
    @POST("api/order_name/naming")
    Call<BaseResponse<MkNameOrderRespone>> naming(@Header("X-Token-Authorization") String token, @Body MkNameParams params);

    //测名
    @POST("api/order_name/testNameInfo")
    Call<BaseResponse<MkNameOrderRespone>> testNameInfo(@Header("X-Token-Authorization") String token, @Body TestNameParams params);

    //取名
    @POST("api/customMade/NamingFourSave")
    Call<BaseResponse<MkNameOrderRespone>> NamingFourSave(@Header("X-Token-Authorization") String token, @Body FourNameParams params);

    /**
     * Same token and body pattern as NamingFourSave, and returns MkNameOrderRespone like the other
     * naming and save endpoints.
     */
    @POST("api/customMade/ParentSurnameSave")
    Call<BaseResponse<MkNameOrderRespone>> ParentSurnameSave(@Header("X-Token-Authorization") String token, @Body ParentNameParams params);

    //取名记录
    @GET("api/customMade/NamingFourList")
    Call<BaseResponse<FourNameRespone>> NamingFourList(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * Query keys, such as paging, are chosen by the caller.
     */
    @GET("api/my/NamingRecord")
    Call<BaseResponse<MkNameHistoryRespone>> namingRecord(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * Lists payments; paymentInfo below reads a single one by query parameters.
     */
    @GET("api/my/paymentList")
    Call<BaseResponse<OrderList>> paymentList(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * Returns an OrderDetail payload for the query given.
     */
    @GET("api/my/paymentInfo")
    Call<BaseResponse<OrderDetail>> paymentInfo(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * Test records come back as TsNameHistoryRespone.
     */
    @GET("api/my/testRecord")
    Call<BaseResponse<TsNameHistoryRespone>> testRecord(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    // 取名详情
    @GET("api/order_name/showNameInfo")
    Call<BaseResponse<NameDetailRespone>> showNameInfo(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * VipNameFragment sends order_id, is_choice set to 1 and a 1-based page, and reads basic_info
     * plus a list with data and total.
     */
    @GET("api/order_name/showNameList")
    Call<BaseResponse<MkNameDetailRespone>> showNameList(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    /**
     * Reads the followed names that clickFollow adds or removes.
     */
    @GET("api/follow/getList")
    Call<BaseResponse<MyCollectRespone>> getList(@Header("X-Token-Authorization") String token, @QueryMap Map<String, String> params);

    // 收藏或取消收藏
    @POST("api/follow/clickFollow")
    Call<BaseResponse<RegisterResponse>> clickFollow(@Header("X-Token-Authorization") String token, @Body ClickFollowParams params);

    /**
     * Takes AddOrderParams and returns an AddOrderBean payload.
     */
    @POST("api/vip/addOrder")
    Call<BaseResponse<AddOrderBean>> addOrder(@Header("X-Token-Authorization") String token, @Body AddOrderParams params);

    /**
     * Same path and WxBuyParams body as payOrderZfb; only the declared payload differs, so Gson
     * maps data to a WxPayRespone object here.
     */
    @POST("api/vip/pay")
    Call<BaseResponse<WxPayRespone>> payOrderWx(@Header("X-Token-Authorization") String token, @Body WxBuyParams type);

    /**
     * Here data is declared as a plain String, so Gson parses it as a string value.
     */
    @POST("api/vip/pay")
    Call<BaseResponse<String>> payOrderZfb(@Header("X-Token-Authorization") String token, @Body WxBuyParams type);

    //应用内评论
    @POST("api/my/AppComment")
    Call<BaseResponse<RegisterResponse>> appComment(@Header("X-Token-Authorization") String token, @Body AppCommentParams params);
}
