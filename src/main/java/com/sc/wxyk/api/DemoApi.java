package com.sc.wxyk.api;

import com.sc.lk.entity.AccessDomainEntity;
import com.sc.wxyk.base.HttpResp;
import com.sc.wxyk.entity.ADEntity;
import com.sc.wxyk.entity.AboutEntity;
import com.sc.wxyk.entity.ActivationEntity;
import com.sc.wxyk.entity.AddClassEntity;
import com.sc.wxyk.entity.AgentUserListBean;
import com.sc.wxyk.entity.AllChildSubjectEntity;
import com.sc.wxyk.entity.AllCommentEntity;
import com.sc.wxyk.entity.AllReplyEntity;
import com.sc.wxyk.entity.AllSubjectEntity;
import com.sc.wxyk.entity.BaseBean;
import com.sc.wxyk.entity.BindingEntity;
import com.sc.wxyk.entity.CheckAgentAccountEntity;
import com.sc.wxyk.entity.ChooseBannerEntity;
import com.sc.wxyk.entity.ClassAllEntity;
import com.sc.wxyk.entity.ClassDetailEntity;
import com.sc.wxyk.entity.ClassTopicListEntity;
import com.sc.wxyk.entity.CouponActivityEntity;
import com.sc.wxyk.entity.CouponEntity;
import com.sc.wxyk.entity.CouponShopDataEntity;
import com.sc.wxyk.entity.CourseCouponEntity;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.entity.CourseDirEntity;
import com.sc.wxyk.entity.CourseExamEntity;
import com.sc.wxyk.entity.CourseListEntity;
import com.sc.wxyk.entity.CreatOrderEntity;
import com.sc.wxyk.entity.DataCheckSignInEntity;
import com.sc.wxyk.entity.DateCheckIChectEntity;
import com.sc.wxyk.entity.DateCheckSaveSingInEntity;
import com.sc.wxyk.entity.DateCheckTotalEntity;
import com.sc.wxyk.entity.ExamForCourseEntity;
import com.sc.wxyk.entity.ExamMajorTvEntity;
import com.sc.wxyk.entity.ExperListEntity;
import com.sc.wxyk.entity.ExpertQuestionListEntity;
import com.sc.wxyk.entity.ExtensionEntity;
import com.sc.wxyk.entity.FreeLiveEntity;
import com.sc.wxyk.entity.GiftCardEntity;
import com.sc.wxyk.entity.GoCash;
import com.sc.wxyk.entity.GoToPayEntity;
import com.sc.wxyk.entity.ImgEntity;
import com.sc.wxyk.entity.InComeListBean;
import com.sc.wxyk.entity.InformationDataListEntity;
import com.sc.wxyk.entity.InformationListEntity;
import com.sc.wxyk.entity.InformationTypeListEntity;
import com.sc.wxyk.entity.IntegralNameEntity;
import com.sc.wxyk.entity.JudgeThirdPartySignEntity;
import com.sc.wxyk.entity.LastPlayHistoryEntity;
import com.sc.wxyk.entity.LearningEntity;
import com.sc.wxyk.entity.LikeTopicEntity;
import com.sc.wxyk.entity.LiveCourseDetailCatalogEntity;
import com.sc.wxyk.entity.LiveCourseDetailEntity;
import com.sc.wxyk.entity.LiveCourseListEntity;
import com.sc.wxyk.entity.LiveInteractiveEntity;
import com.sc.wxyk.entity.MicroRoomEntity;
import com.sc.wxyk.entity.MsgEntity;
import com.sc.wxyk.entity.MyAccountEntity;
import com.sc.wxyk.entity.MyAccountListEntity;
import com.sc.wxyk.entity.MyCourseEntity;
import com.sc.wxyk.entity.MyOrderEntity;
import com.sc.wxyk.entity.MyPlayHistoryEntity;
import com.sc.wxyk.entity.MyQuestionEntity;
import com.sc.wxyk.entity.OrderDetailEntity;
import com.sc.wxyk.entity.PayAgainEnity;
import com.sc.wxyk.entity.PlayInfoEntity;
import com.sc.wxyk.entity.ProtocolEntity;
import com.sc.wxyk.entity.PublicEntity;
import com.sc.wxyk.entity.PublicStringEntity;
import com.sc.wxyk.entity.PublishTopicEntity;
import com.sc.wxyk.entity.PutQuestionEntity;
import com.sc.wxyk.entity.QaGainsEntity;
import com.sc.wxyk.entity.QueryPayTypeEntity;
import com.sc.wxyk.entity.QuestionAttendEntity;
import com.sc.wxyk.entity.QuestionClassificationEntity;
import com.sc.wxyk.entity.QuestionListEntity;
import com.sc.wxyk.entity.QuestionTeacherDetailEntity;
import com.sc.wxyk.entity.RecommendEntity;
import com.sc.wxyk.entity.RefreshPriceEntity;
import com.sc.wxyk.entity.RsaEntity;
import com.sc.wxyk.entity.SettlementIncomeEntity;
import com.sc.wxyk.entity.SettlementListEntity;
import com.sc.wxyk.entity.StudyNewEntity;
import com.sc.wxyk.entity.StudyNewFreeLiveEntity;
import com.sc.wxyk.entity.StudyNewMajorEntity;
import com.sc.wxyk.entity.SubmitOrderEntity;
import com.sc.wxyk.entity.TeacherInfoEntity;
import com.sc.wxyk.entity.TopicCommentEntity;
import com.sc.wxyk.entity.TopicDetailsEntity;
import com.sc.wxyk.entity.TopicEntity;
import com.sc.wxyk.entity.TopicTypeEntity;
import com.sc.wxyk.entity.UserMemberBuyRecord;
import com.sc.wxyk.entity.UserMemberEntity;
import com.sc.wxyk.entity.UserMemberListEntity;
import com.sc.wxyk.entity.UserUnreadMsgEntity;
import com.sc.wxyk.entity.VersionCheckEntity;
import com.sc.wxyk.entity.VocationNewEntity;
import com.sc.wxyk.exam.entity.CreateCustomExamEntity;
import com.sc.wxyk.exam.entity.ExamCardEntity2;
import com.sc.wxyk.exam.entity.ExamListEntity;
import com.sc.wxyk.exam.entity.ExamMyHistoryEntity;
import com.sc.wxyk.exam.entity.ExamQuestionEntity;
import com.sc.wxyk.exam.entity.ExamQusDetailsEntity;
import com.sc.wxyk.exam.entity.ExamSelectSubject;
import com.sc.wxyk.exam.entity.ExamSitesEntity;
import com.sc.wxyk.exam.entity.FreeCustomSubjectEntity;
import com.sc.wxyk.exam.entity.GroupExamRecordEntity;
import com.sc.wxyk.exam.entity.MyExamCountEntity;
import com.sc.wxyk.exam.entity.QuestionType;
import com.sc.wxyk.exam.entity.SelfEvaluationEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DemoApi {

    //默认
    String ONLINESCHOOL = "wxyk:OLScool";
    //社区
    String CONMUNITY = "wxyk:social";
    //图片上传域名
    String IMG = "wxyk:img";



    /**
     * 记录广告点击数据
     *
     * @param privateKey       密钥key
     * @param sign             签名
     * @param timeStamps       时间戳
     * @param popupSloganDetailId 弹框广告详情id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/index/addClick")
    @FormUrlEncoded
    Observable<ADEntity> ADClose(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("popupSloganDetailId") String popupSloganDetailId);


    //登录
    /**
     * APP 本地登录操作
     *
     * @param privateKey       密钥key
     * @param sign             签名
     * @param timeStamps       时间戳
     * @param account     手机号码
     * @param userPassword 密码
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/login")
    @FormUrlEncoded
    Observable<PublicEntity> gotoLogin(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("account") String account, @Field("userPassword") String userPassword,@Field("rsaSign") String rsaSign);

    //登录快捷绑定
    /**
     * APP 其他第三方直接绑定登录
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param appType    类型
     * @param appId      第三方应用id
     * @param cusName    昵称
     * @param avatar     头像
     * @param from       来源
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/bindingApp")
    @FormUrlEncoded
    Observable<PublicEntity> loginBinding(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("appType") String appType, @Field("appId") String appId, @Field("cusName") String cusName, @Field("avatar") String avatar, @Field("from") String from);


    //第三方是否支持登录
    /**
     * APP 第三方登录开关
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/thirdPartySwitch")
    @FormUrlEncoded
    Observable<JudgeThirdPartySignEntity> getThirdPartySign(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps);


    //第三方解绑
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("userApi/api/user/unbindingApp")
    @FormUrlEncoded
    Observable<BindingEntity> unbinding(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("appType") String appType, @Field("passWord") String passWord, @Field("userId") String userId);

    /**
     * APP 查询其他第三方直接登录绑定情况
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("userApi/api/user/queryUserBundling")
    @FormUrlEncoded
    Observable<BindingEntity> queryUserBundling(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);


    //获取盐
    /**
     * APP 请求针对用户传来的密码加密串
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/getKeyMap")
    @FormUrlEncoded
    Observable<RsaEntity> getSignKey(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps);

    //注册账号
    /**
     * APP 本地注册账号操作
     *
     * @param privateKey       密钥key
     * @param sign             签名
     * @param timeStamps       时间戳
     * @param mobile     手机号码
     * @param userPassword 密码
     * @param from         来源
     * @param code         验证码
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/register")
    @FormUrlEncoded
    Observable<PublicEntity> registerAccount(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("mobile") String mobile, @Field("code") String code, @Field("userPassword") String userPassword, @Field("from") String from,@Field("rsaSign") String rsaSign);

    //手机号发送
    /**
     * APP 发送短信验证码
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param mobile     手机号
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/sendMobileCode")
    @FormUrlEncoded
    Observable<PublicEntity> sendMobileCode(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("mobile") String mobile,@Field("status") String status);

    //邮箱验证码发送
    /**
     * APP 发送邮箱验证码
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param email      邮箱
     * @param status     状态
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/sendEmailCode")
    @FormUrlEncoded
    Observable<PublicEntity> checkBinding(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("email") String email, @Field("status") String status);


    //修改信息
    /**
     * APP 修改用户信息
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param nickname   昵称
     * @param realName   姓名
     * @param gender     性别
     * @param birthday   生日
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/updateUserInfo")
    @FormUrlEncoded
    Observable<PublicEntity> updateUserInfo(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("nickname") String nickname, @Field("realName") String realName, @Field("gender") String gender, @Field("birthday") String birthday, @Field("userInfo") String userInfo);

    //修改头像
    /**
     * APP 修改用户头像
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param avatar     地址
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/updateUserAvatar")
    @FormUrlEncoded
    Observable<PublicEntity> updateUserAvatar(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("avatar") String avatar);

    //修改验证码检查
    /**
     * APP 修改用户手机号码前的验证码检查
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param mobile     手机号
     * @param mobileCode 验证码
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/verificationOldMobile")
    @FormUrlEncoded
    Observable<PublicStringEntity> checkBindingPhoneNumUser(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("mobile") String mobile, @Field("mobileCode") String mobileCode);

    //手机号修改
    /**
     * APP 修改用户手机号码
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param mobile     手机号
     * @param oldCode    旧验证码
     * @param code       新验证码
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/updateUserMobile")
    @FormUrlEncoded
    Observable<PublicEntity> bindingPhoneNumNew(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("mobile") String mobile, @Field("code") String code, @Field("oldCode") String oldCode, @Field("userId") String userId);

    //邮箱修改检测
    /**
     * APP 修改用户邮箱前的验证码检查
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param email     邮箱
     * @param emailCode 验证码
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/verificationOldEmail")
    @FormUrlEncoded
    Observable<PublicStringEntity> checkBindingEmailNum(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("email") String email, @Field("emailCode") String emailCode);


    //修改邮箱
    /**
     * APP 修改用户邮箱号码
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param email      邮箱
     * @param code       验证码
     * @param oldCode    旧的识别码
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/updateUserEmail")
    @FormUrlEncoded
    Observable<PublicEntity> bindingEmailNum(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("email") String email, @Field("code") String code, @Field("oldCode") String oldCode, @Field("userId") String userId);

    //查询可用积分
    /**
     * APP 用户查询本地设定的积分值
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param integral  积分详细
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/getUserInfo")
    @FormUrlEncoded
    Observable<PublicEntity> getUserInfo(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("integral") String integral);


    //完善信息 认证手机号
    /**
     * APP 验证注册/第三方绑定手机号码
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param sessionId  会话id
     * @param mobileCode  验证码
     * @param mobile     手机号
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/perfectTheData")
    @FormUrlEncoded
    Observable<PublicEntity> completeInformation(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("sessionId") String sessionId, @Field("mobileCode") String mobileCode, @Field("mobile") String mobile);

    //绑定手机号
    /**
     * APP 绑定手机号(完善信息)
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param sessionId  会话id
     * @param mobileCode  验证码
     * @param mobile     手机号
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/perfectTheData")
    @FormUrlEncoded
    Observable<PublicEntity> bindingPhoneNum(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("sessionId") String sessionId, @Field("mobileCode") String mobileCode, @Field("mobile") String mobile);

    //设置密码
    /**
     * APP 用户设置原始密码
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param token      tonken值
     * @param userPassword    密码
     * @param confirmPassword    第二次密码
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/setPerfectPwd")
    @FormUrlEncoded
    Observable<PublicEntity> setPerfectPwd(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("token") String token, @Field("userPassword") String userPassword, @Field("confirmPassword") String confirmPassword,@Field("rsaSign") String rsaSign);

    //修改密码
    /**
     * APP 更改用户密码
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param nowPwd     老密码
     * @param newPwd     新密码
     * @param confirmPwd    确认密码
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("/api/user/updateUserPwd")
    @FormUrlEncoded
    Observable<PublicEntity> updateUserPwd(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("nowPwd") String nowPwd, @Field("newPwd") String newPwd,@Field("confirmPwd") String confirmPwd,@Field("rsaSign") String rsaSign);

    //比对手机验证码
    /**
     * APP 校验找回密码的手机验证码
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param mobile     手机号
     * @param mobileCode     验证码
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/verificationRetrieveMobileCode")
    @FormUrlEncoded
    Observable<PublicStringEntity> checkBindingPhoneNum(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("mobile") String mobile, @Field("mobileCode") String mobileCode);

    //找回密码
    /**
     * APP 找回用户密码
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param mobile     手机号
     * @param mobileCode     验证码
     * @param password     新密码
     * @param confirmPwd     第二次密码
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/retrieveUpdatePassword")
    @FormUrlEncoded
    Observable<PublicEntity> findBackPassword(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("mobile") String mobile, @Field("mobileCode") String mobileCode, @Field("password") String password, @Field("confirmPwd") String confirmPwd,@Field("rsaSign") String rsaSign);

    //单独报考科目查询
    /**
     * APP 用户选择的考试科目列表
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/myAcademic")
    @FormUrlEncoded
    Observable<LearningEntity> myAcademic(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);

    //自定义考试的科目
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/myAcademic")
    @FormUrlEncoded
    Observable<FreeCustomSubjectEntity> getExamFreeCustomSubject(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);


    //首页弹框广告
    /**
     * APP 获取首页弹框广告
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param mobileId   设备id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/index/getIndexPopupSlogan")
    @FormUrlEncoded
    Observable<ADEntity> getDialogAD(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("mobileId") String mobileId);


    //查询按专业科目
    /**
     * APP 查询用户选择的专业（大专业查询 例如会计 医学）
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/perfectSubject")
    @FormUrlEncoded
    Observable<VocationNewEntity> getVocationDataText(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps);


    //用户自己选择科目
    /**
     * APP 设置查询用户选择的专业（大专业查询 例如会计 医学）
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param sessionId  查询id
     * @param parentId 上层id
     * @param childIds  考试项目id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/savePerfectSubject")
    @FormUrlEncoded
    Observable<PublicEntity> setUserSubjectData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("sessionId") String sessionId, @Field("parentId") String parentId, @Field("childIds") String childIds);


    //用集合
    /**
     * APP 保存选择的考试科目列表
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param subjectIds 考试科目id
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/userAddSubject")
    @FormUrlEncoded
    Observable<PublicEntity> userAddSubject(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("subjectIds") String subjectIds, @Field("userId") String userId);


    //课程列表
    /**
     * APP 主界面课程列表
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     */
    @Headers({DemoApi.CONMUNITY})
    @POST("/api/index/indexDataTwo")
    @FormUrlEncoded
    Observable<StudyNewEntity> getMainNewLiveCourseList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps);

    //首页免费直播
    @Headers({DemoApi.CONMUNITY})
    @POST("/api/index/queryOpenCourseList")
    @FormUrlEncoded
    Observable<StudyNewFreeLiveEntity> getFreeLive(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);

    //积分别名
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("/api/index/getIntegralAlias")
    @FormUrlEncoded
    Observable<IntegralNameEntity> getIntegralName(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);

    //我的考试科目
    /**
     * APP 我的考试科目列表
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/selectExamSubject")
    @FormUrlEncoded
    Observable<ExamSelectSubject> getExamSubject(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);


    //考试设置
    /**
     * APP 我的考试科目列表设置
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param subjectIds     考试科目id
     */
    @Headers({DemoApi.CONMUNITY})
    @POST("/api/exam/saveExamSelectSubject")
    @FormUrlEncoded
    Observable<ExamSelectSubject> setSubject(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("subjectIds") String subjectIds);


    //考试种类选择
    /**
     * APP 用户选择的考试科目列表[单选专业]
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     */
    @Headers({DemoApi.CONMUNITY})
    @POST("api/exam/getUserLastSelectSubject")
    @FormUrlEncoded
    Observable<ExamMajorTvEntity> getMajorTv(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);


    //查询科目列表
    /**
     * APP 获取所有科目（未选择）
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     查询id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/querySubjectList")
    @FormUrlEncoded
    Observable<AllSubjectEntity> querySubjectList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);

    //会员购买记录
    /**
     * APP 会员购买记录
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param currentPage 当前页
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/userMemberBuyRecord")
    @FormUrlEncoded
    Observable<UserMemberBuyRecord> userMemberBuyRecord(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId,@Field("currentPage") String currentPage);




    //查询子科目
    /**
     * APP 第一个科目确认之后第2个科目加在下边
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param parentIds     父id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/querySubjectByParentIds")
    @FormUrlEncoded
    Observable<AllChildSubjectEntity> querySubjectByParentIds(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("parentIds") String parentIds);

    //查询课程排行 直播课
    /**
     * APP 直播课程推荐
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param currentPage 当前页
     * @param orderType 排列规则
     * @param subjectIds 考试id
     * @param courseName 课程名称
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/liveCourseList")
    @FormUrlEncoded
    Observable<LiveCourseListEntity> getLiveCourseListData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("currentPage") int currentPage, @Field("orderType") int orderType, @Field("subjectIds") String subjectIds, @Field("courseName") String courseName);

    //小班直播课列表
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("/api/course/liveSmallCourseList")
    @FormUrlEncoded
    Observable<LiveCourseListEntity> getClassRoomLiveList(@Field("currentPage") int currentPage, @Field("orderType") int orderType, @Field("subjectIds") String subjectIds, @Field("courseName") String courseName);

    //直播课详情
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/liveInfo")
    @FormUrlEncoded
    Observable<LiveCourseDetailEntity> getLiveDetailData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") int userId, @Field("courseId") int courseId);

    //直播课目录
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/loadLiveCatalog")
    @FormUrlEncoded
    Observable<LiveCourseDetailCatalogEntity> getLiveDetailCatalogData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") int userId, @Field("courseId") int courseId);

    //小班直播课详情
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/smallCourseInfo")
    @FormUrlEncoded
    Observable<LiveCourseDetailEntity> getClassroomLiveDetail(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") int userId, @Field("courseId") int courseId);

    //查询课程排行 录播课
    /**
     * APP 录播课程推荐
     *
     * @param privateKey  密钥key
     * @param sign        签名
     * @param timeStamps  时间戳
     * @param currentPage 当前页
     * @param orderType   排列规则
     * @param courseName  课程名称
     * @param subjectIds  科目id
     * @param year        课程年度
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/getAllCourseList")
    @FormUrlEncoded
    Observable<CourseListEntity> getCourseListData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("currentPage") String currentPage, @Field("orderType") String orderType, @Field("courseName") String courseName, @Field("subjectIds") String subjectIds, @Field("year") String year,@Field("courseTypeKey") String courseTypeKey,@Field("isNotTypeKey") String isNotTypeKey);


    //按老师查询课程列表
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/getAllCourseList")
    @FormUrlEncoded
    Observable<CourseListEntity> getCourseListData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("teacherIds") String teacherIds, @Field("isNotTypeKey") String isNotTypeKey,@Field("currentPage") String currentPage);

    //专家介绍
    /**
     * APP 专家列表
     *
     * @param currentPage 筛选页
     * @param subjectIds 科目id
     * @param teacherName 搜索老师名
     */
    @POST("api/teacher/getTeacherList")
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    Observable<ExperListEntity> getExperListData(@Field("currentPage") String currentPage, @Field("subjectIds") String subjectIds, @Field("teacherName") String teacherName);


    //专家介绍
    /**
     * APP 专家详情
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param teacherId 老师id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/teacher/getTeacherInfo")
    @FormUrlEncoded
    Observable<TeacherInfoEntity> getTeacherInfoData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("teacherId") String teacherId);

    //轮播图
    /**
     * APP 轮播图广告列表
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/advert/advertList")
    @FormUrlEncoded
    Observable<ChooseBannerEntity> getBanner(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps);

    //专家问答
    /**
     * APP 专家问答列表
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param teacherId 老师id
     * @param userId     用户id
     * @param currentPage 筛选
     */
    @POST("api/qa/getQuestionListByTeacherId")
    @FormUrlEncoded
    @Headers({DemoApi.ONLINESCHOOL})
    Observable<ExpertQuestionListEntity> getExperQuestionListData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("teacherId") String teacherId, @Field("userId") String userId, @Field("currentPage") String currentPage);

    //问题专家
    /**
     * APP 获取科目分类
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param teacherId 老师id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/qa/initSaveQuestion")
    @FormUrlEncoded
    Observable<QuestionClassificationEntity> getQuestionClassification(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("teacherId") String teacherId);

    //问题专家
    /**
     * APP 向专家提问
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param teacherId   老师id
     * @param context    解释
     * @param typeId     科目类型
     * @param privacy    提问隐藏
     * @param imageStr    提问图像
     * @param userId     用户id
     */
    @POST("api/qa/saveQuestion")
    @FormUrlEncoded
    @Headers({DemoApi.ONLINESCHOOL})
    Observable<PutQuestionEntity>
    putQuestion(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("privacy") String privacy, @Field("typeId") String typeId, @Field("teacherId") String teacherId, @Field("context") String context, @Field("imageStr") String imageStr, @Field("userId") String userId,@Field("packageId") String packageId,@Field("courseId") String courseId,@Field("catalogId") String catalogId);

    //代理用户检查
    /**
     * APP 检查是否为代理用户
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId 用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/agent/user/checkAgentUser")
    @FormUrlEncoded
    Observable<BaseBean<Integer>> checkAgentUser(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);


    //课程页面
    /**
     * APP 播放前校验
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param buyCourseId     购买区id
     * @param courseId   课程id
     * @param catalogId       目录id
     * @param prevCatalogId   上一个目录id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("/api/play/checkPlay")
    @FormUrlEncoded
    Observable<PlayInfoEntity> getVideoPlaySign(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("courseId") String courseId, @Field("catalogId") String catalogId, @Field("userId") String userId, @Field("buyCourseId") String buyCourseId, @Field("prevCatalogId") String prevCatalogId);


    //课程计时
    /**
     * APP 课程计费点
     *
     * @param userId     用户id
     * @param seconds       秒
     * @param materialId     材料id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/play/chargingPoint")
    @FormUrlEncoded
    Observable<HttpResp<Object>> chargingPoint(@Field("materialId") int materialId, @Field("userId") String userId, @Field("seconds") int seconds);



    //课程计时
    /**
     * 课程播放计时
     * @param materialId materialId
     * @param userId userId
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/index/watchHeart")
    @FormUrlEncoded
    Observable<HttpResp<Object>> watchHeart(@Field ("materialId") int materialId, @Field ("userId")String userId);

    //登录心跳
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/loginHeart")
    @FormUrlEncoded
    Observable<HttpResp<Object>> loginHeart(@Field("userId") int userId);

    //退出登录
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/quitLogin")
    @FormUrlEncoded
    Observable<PublicEntity> quitLogin(@Field("userId") int userId);

    //保存课程视频播放记录
    /**
     * APP 播放课程信息 保存播放记录
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param courseId       课程id
     * @param catalogId       目录id
     * @param duration       时间
     * @param buyCourseId       购买课程id
     * @param source       扩展
     * @param finish       是否完成
     * @param materialId       视频id
     * @param materialTypeKey       视频类型
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/play/record/savePlayRecordFlow")
    @FormUrlEncoded
    Observable<ResponseBody> savePlayRecord(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("courseId") String courseId, @Field("catalogId") String catalogId, @Field("duration") String duration, @Field("buyCourseId") String buyCourseId,@Field("materialTypeKey") String materialTypeKey, @Field("finish") String finish, @Field("source") String source, @Field("userId") String userId, @Field("materialId") String materialId);

    //课程播放
    /**
     * APP 播放课程信息 返回签名
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param catalogId       目录id
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/play/loadPlayData")
    @FormUrlEncoded
    Observable<ResponseBody> loadPlayData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("catalogId") String catalogId, @Field("userId") String userId);

    //课程播放
    /**
     * 加载播放数据
     * @param catalogId catalogId
     * @param userId userId
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/play/loadPlayData")
    @FormUrlEncoded
    Observable<HttpResp<CourseDirEntity>> loadPlayData2(@Field ("catalogId") String catalogId, @Field ("userId")String userId);

    //查询录播视频列表
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("/api/course/findVideoRecordedList")
    @FormUrlEncoded
    Observable<ResponseBody> findVideoRecordedList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("videoType") String videoType, @Field("lessonId") String lessonId);


    //查询录播课程
    /**
     * APP 查询课程相关
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId 用户id
     * @param courseId       课程id
     */
    @POST("api/course/getCourseInfoById")
    @FormUrlEncoded
    Observable<ResponseBody> getCourseDetailInfo(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("courseId") String courseId);

    // 获取套餐内课程
    /**
     * APP 查询套餐内课程
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param courseId     课程id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/getCourseInfoById")
    @FormUrlEncoded
    @Deprecated
    Observable<CourseDetailEntity.DirectoryNewCourseEntity> getPackageCourseLit(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field ("courseId")String courseId, @Field("userId") String userId);


    //获取套餐内课程
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/getCourseInfoById")
    @FormUrlEncoded
    Observable<ResponseBody> getPackageCourseList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field ("courseId")String courseId, @Field("userId") String userId);

    //查询录播课程的目录
    /**
     * APP 查询录播课的具体目录
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param courseId     课程id
     * @param buyCourseId     购买区id
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/getCourseCatalogByCourseId")
    @FormUrlEncoded
    Observable<CourseDetailEntity.DirectoryNewCatalogEntity> getCourseDirectory(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("courseId") String courseId, @Field("buyCourseId") String buyCourseId, @Field("userId") String userId);
    /**
     * Same endpoint and fields as getCourseDirectory, but returns the raw ResponseBody instead of
     * a parsed CourseDetailEntity.DirectoryNewCatalogEntity. The subscriber owns the body and must
     * read it fully or close it, otherwise the underlying connection is not released. The body can
     * be read only once, so parse it into a local value before handing the data on.
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/getCourseCatalogByCourseId")
    @FormUrlEncoded
    Observable<ResponseBody> getCourseDirList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("courseId") String courseId, @Field("buyCourseId") String buyCourseId, @Field("userId") String userId);

    //课堂练习
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/play/exercises/listInClassExercise")
    @FormUrlEncoded
    Observable<CourseExamEntity> getCourseExam(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("courseId") String courseId, @Field("catalogId") String catalogId, @Field("userId") String userId);

    //课堂练习（题目详情）
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/play/exercises/listInClassExercise")
    @FormUrlEncoded
    Observable<ExamQusDetailsEntity> getNewCourseExam(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("courseId") String courseId, @Field("catalogId") String catalogId, @Field("userId") String userId);

    //保存课堂练习
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/play/exercises/saveExercises")
    @FormUrlEncoded
    Observable<ExamForCourseEntity> saveCourseExam(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("courseId") String courseId, @Field("catalogId") String catalogId, @Field("userId") String userId, @Field("examRecordId") String examRecordId);

    //课程关联班级
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/classes/getCourseRelevanceClasses")
    @FormUrlEncoded
    Observable<LiveInteractiveEntity> getClassBindingCourse(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("courseId") String courseId);

    //课程问答老师集合
    @POST("/api/course/getTeacherListByCourseId")
    @FormUrlEncoded
    Observable<ResponseBody> getTeacherListByCourseId(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("courseId") String courseId);

    //课程扩展列表
    @POST("/api/course/getCourseExtendList")
    @FormUrlEncoded
    Observable<MicroRoomEntity> getCourseExtendList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("pageNum") int pageNum, @Field("pageSize") String pageSize, @Field("ceType") String ceType, @Field("userId") String userId);

    //保存课程扩展
    @POST("/api/course/saveCourseExtend")
    @FormUrlEncoded
    Observable<ResponseBody> saveCourseExtend(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("ceType") String ceType, @Field("ceName") String ceName, @Field("beginDate") String beginDate, @Field("ceBeginTime") String ceBeginTime, @Field("tiId") String tiId, @Field("cePrice") String cePrice, @Field("ceLong") String ceLong, @Field("userIds") String userIds, @Field("catalogId") String catalogId, @Field("joinType") String joinType);


    //查询播放记录
    /**
     * APP 播放记录列表
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param currentPage 当前页
     * @param userId     用户id
     */
    @Headers({DemoApi.CONMUNITY})
    @POST("/api/play/record/findUserPlayRecordList")
    @FormUrlEncoded
    Observable<MyPlayHistoryEntity> getPlayHisTory(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("currentPage") String currentPage);


    //查询我的积分记录列表
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("/api/account/queryUserAccountHistories")
    @FormUrlEncoded
    Observable<MyAccountListEntity> queryUserAccountHistories(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("currentPage") String currentPage);

    //我的账户
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/account/myAccount")
    @FormUrlEncoded
    Observable<MyAccountEntity> myAccount(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);

    //我的课程
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/myCourseList")
    @FormUrlEncoded
    Observable<MyCourseEntity> getMyCourseList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("currentPage") String currentPage);

    //查询订单
    /**
     * APP 我的历史订单查询
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param currentPage     当前页
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/order/queryUserOrderList")
    @FormUrlEncoded
    Observable<MyOrderEntity> getMyOrderList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("currentPage") String currentPage);

    //查询问答收益
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/qa/queryMyEarningList")
    @FormUrlEncoded
    Observable<QaGainsEntity> getQaGainsList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("currentPage") String currentPage);


    //问答收益提现
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/qa/extractEarning")
    @FormUrlEncoded
    Observable<GoCash> getQaGains(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);


    //查询优惠券列表
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/op/couponList")
    @FormUrlEncoded
    Observable<CouponEntity> getCouponList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("currentPage") String currentPage);

    //查询我的问答列表
    /**
     * APP 我的问题列表
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param currentPage     当前页
     * @param queryType     类型
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/qa/findMyQuestionList")
    @FormUrlEncoded
    Observable<MyQuestionEntity> getMyQuestionList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("currentPage") String currentPage, @Field("queryType") String queryType);

    //再次追问
    /**
     * APP 再次向老师提出问题
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param questionId     问题id
     * @param userId     用户id
     * @param addContext     问题内容
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/qa/saveQuestionAdd")
    @FormUrlEncoded
    Observable<PublicEntity> againAsk(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("questionId") String questionId, @Field("addContext") String addContext);


    //消息列表
    /**
     * APP 获取消息列表
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param currentPage     当前数
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/op/queryUserAfficheList")
    @FormUrlEncoded
    Observable<MsgEntity> getMsgList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("currentPage") String currentPage);


    //优惠券适用商品
    /**
     * APP 获取优惠券适用商品
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param couponId     优惠券id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/op/showCouponShopData")
    @FormUrlEncoded
    Observable<CouponShopDataEntity> getCouponShopData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("couponId") String couponId);

    //用户可用优惠券
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/op/findForUsersCouponList")
    @FormUrlEncoded
    Observable<CouponActivityEntity> getUsersCouponList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);

    //获取购买信息
    /**
     * APP 初始化订单
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param orderType     类型
     * @param shopData 商品数据
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/order/initOrder")
    @FormUrlEncoded
    Observable<SubmitOrderEntity> getOrderData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("orderType") String orderType, @Field("shopData") String shopData, @Field("type") String type);

    //订单详情
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/order/orderInfoActivity")
    @FormUrlEncoded
    Observable<OrderDetailEntity> getOrderInfoActivity(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("orderId") String orderId);

    //创建订单
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/order/createOrder")
    @FormUrlEncoded
    Observable<CreatOrderEntity> createAppOrder(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("payType") String payType, @Field("orderType") String orderType, @Field("shopData") String shopData, @Field("activityId") String activityId, @Field("couponCode") String couponCode);

    //创建免费订单
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/order/genFreeOrder")
    @FormUrlEncoded
    Observable<PublicEntity> createFreeOrder(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("payType") String payType, @Field("shopData") String shopData, @Field("orderForm") String orderForm);


    //查询套餐超值接口
    /**
     * APP 刷新商品价格
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param orderType     类型
     * @param shopData 商品数据
     * @param activityId 活动id
     * @param couponCode 优惠券id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/order/getOrderShopList")
    @FormUrlEncoded
    Observable<RefreshPriceEntity> getCommodityPrice(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("orderType") String orderType, @Field("shopData") String shopData, @Field("activityId") String activityId, @Field("couponCode") String couponCode);



    //查询课程套餐的优惠券
    /**
     * APP 查询课程优惠券
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param courseId     课程id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/op/getCourseCouponList")
    @FormUrlEncoded
    Observable<CourseCouponEntity> getCourseCouponList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("courseId") String courseId);

    //领取优惠券
    /**
     * APP 用户点击确认按钮领取优惠
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param couponIds     优惠券id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/op/couponReceive")
    @FormUrlEncoded
    Observable<CourseCouponEntity> takeCourseCoupon(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("couponIds") String couponIds);


    ////////////////////课程查询

    //课程评论
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/comment/listComment")
    @FormUrlEncoded
    Observable<CourseDetailEntity.FeedBackEntity> getCourseComment(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("courseId") String courseId, @Field("catalogId") String catalogId, @Field("currentPage") String currentPage);

    //课程评论提交
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/comment/saveComment")
    @FormUrlEncoded
    Observable<PublicEntity> commentCourse(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("courseId") String courseId, @Field("catalogId") String catalogId, @Field("userId") String userId, @Field("quality") String quality, @Field("teach") String teach, @Field("comment") String comment, @Field("feel") String feel);


    //提交反馈
    /**
     * APP 提交意见信息
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param feedBackEmail 回复邮箱
     * @param userId     用户id
     * @param context     上下文
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/op/saveUpdateFeedBack")
    @FormUrlEncoded
    Observable<PublicEntity> putSysFeedback(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("feedBackEmail") String feedBackEmail, @Field("context") String context);

    //关于
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/about/getAbout")
    Observable<HttpResp<AboutEntity>> getAbout();



    //协议
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/about/getProtocol")
    @FormUrlEncoded
    Observable<ProtocolEntity> getProtocol(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps);


    //隐私
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("/api/config/protocol")
    @FormUrlEncoded
    Observable<ProtocolEntity> getPrivacy(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps);


    //PV日志
    /**
     * APP 上报页面访问日志
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param requestForm 请求来源
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/res/pu/pv/genPvLogs")
    @FormUrlEncoded
    Observable<PublicEntity> getGenPvLogs(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("requestForm") String requestForm, @Field("userId") String userId);


    //用户消息状态
    /**
     * APP 改变阅读状态
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param id 识别码
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/op/updateReceiveStatus")
    @FormUrlEncoded
    Observable<MsgEntity> ChangeMsgStatus(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("id") String id, @Field("userId") String userId);

    //用户消息删除
    /**
     * APP 删除用户消息
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param id 识别码
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/op/deleteReceive")
    @FormUrlEncoded
    Observable<MsgEntity> removeMsg(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("id") String id);


    //用户收到消息状态
    /**
     * APP 查询是否有新消息
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/op/countReceiveAffiche")
    @FormUrlEncoded
    Observable<UserUnreadMsgEntity> getUserUnreadMsg(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);


    //预约公开课
    /**
     * APP 预约免费直播
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param openId     公开课id
     * @param userId     用户id
     */
    @Headers({DemoApi.CONMUNITY})
    @POST("api/openCourse/bespeakOpen")
    @FormUrlEncoded
    Observable<PublicEntity> saveCourseOpenBespeak(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("openId") String openId, @Field("userId") String userId);


    //点赞
    /**
     * APP 问题点赞
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param questionId     问题id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/qa/thumbQuestion")
    @FormUrlEncoded
    Observable<PublicEntity> questionLike(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("questionId") String questionId);


    //获取问题答复列表
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/qa/queryReplyListByQaId")
    @FormUrlEncoded
    Observable<QuestionListEntity> getCommentListByQuestionId(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("questionId") String questionId, @Field("currentPage") int currentPage);

    //查看问题，是否有追问
    /**
     * APP 点击查询追问
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param questionId     问题id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/qa/queryAttendListByQuestionId")
    @FormUrlEncoded
    Observable<QuestionAttendEntity> getLookListByQuestionId(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("questionId") String questionId);


    //问题详情
    /**
     * APP 点击查询详情
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param questionId     问题id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/qa/findQuestionById")
    @FormUrlEncoded
    Observable<QuestionTeacherDetailEntity> getQuestionDetailData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("questionId") String questionId);



    //免费直播的历史
    /**
     * APP 历史免费直播课程
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param year        年份
     * @param date        时间
     * @param month        月份
     * @param currentPage        当前页
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/openCourse/queryOpenList")
    @FormUrlEncoded
    Observable<FreeLiveEntity> getFreeListListData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("year") String year, @Field("month") String month, @Field("date") String date, @Field("currentPage") String currentPage);


    //免费直播的历史
    /**
     * APP 免费直播课程
     * @param privateKey 密钥key
     * @param sign 签名
     * @param timeStamps 时间戳
     * @param year 年份
     * @param date    时间
     * @param month 月份
     * @param userId 用户id
     * @param currentPage 当前页
     */
    @Headers({DemoApi.CONMUNITY})
    @POST("api/openCourse/queryOpenList")
    @FormUrlEncoded
    Observable<FreeLiveEntity> getHistoryLiveList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("year") String year, @Field("date") String date, @Field("month") String month, @Field("userId") String userId, @Field("currentPage") String currentPage);


    //兑换码相关
    /**
     * APP 兑换码类型
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param currentPage 当前页
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/op/giftCardList")
    @FormUrlEncoded
    Observable<GiftCardEntity> getGiftCardList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("currentPage") String currentPage);


    //兑换码激活
    /**
     * APP 激活兑换码
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param id 活动id
     * @param userId     用户id
     * @param code     兑换码
     * @param codePwd     兑换密码
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/op/activateGiftCardCode")
    @FormUrlEncoded
    Observable<GiftCardEntity> activationCard(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("id") String id, @Field("code") String code, @Field("codePwd") String codePwd);

    //连续签到查询
    /**
     * APP 本月签到情况查询
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param month 月
     * @param year     年
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/querySignInList")
    @FormUrlEncoded
    Observable<DataCheckSignInEntity> getCheckInData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("year") String year, @Field("month") String month);


    //连续签到处理校验中
    /**
     * APP 本月签到情况查询
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/processingCheckIn")
    @FormUrlEncoded
    Observable<DateCheckIChectEntity> getIsCheckIn(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);


    //保存签到的
    /**
     * APP 签到功能
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/saveSignIn")
    @FormUrlEncoded
    Observable<DateCheckSaveSingInEntity> saveSignIn(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);


    //用户签到总天数
    /**
     * APP 用户签到总天数
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/totalSignInNum")
    @FormUrlEncoded
    Observable<DateCheckTotalEntity> getCheckInTotalData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);


    //考试地点选择
    /**
     * APP 用户根据历史选择的考试科目列表，获取对应的考点列表
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param subjectIds 科目id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/lore/lorePoint")
    @FormUrlEncoded
    Observable<ExamSitesEntity> getTestSite(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("subjectIds") String subjectIds);

    //////////考试相关
    /**
     * APP 我的考试列表操作
     *
     * @param privateKey  密钥key
     * @param sign        签名
     * @param timeStamps  时间戳
     * @param userId      用户id
     * @param currentPage 当前页
     * @param order       规则
     * @param type        类型
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/record/history")
    @FormUrlEncoded
    Observable<ExamMyHistoryEntity> getExamHistory(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("currentPage") String currentPage, @Field("order") String order, @Field("type") String type);

    //用户考试记录情况
    /**
     * APP 全部考试记录情况
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/examIndexUserData")
    @FormUrlEncoded
    Observable<MyExamCountEntity> getExamData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);

    //考试界面
    /**
     * APP 考试管理
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param currentPage 当前页
     * @param order     规则
     * @param subjectIds 科目id
     * @param userId     用户id
     * @param year     年份
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/bank/examList")
    @FormUrlEncoded
    Observable<ExamListEntity> getExamListData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("currentPage") String currentPage, @Field("order") String order, @Field("subjectIds") String subjectIds, @Field("year") String year,@Field("userId") String userId);

    //自定义考试是是什么类型
    /**
     * APP 查询自定义考试题型
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/custom/exam/queryQType")
    @FormUrlEncoded
    Observable<QuestionType> getExamQuestionType(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);


    //考试(自选)
    /**
     * APP 创建自定义考试
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param custom     类型
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/custom/exam/createCustomExamRecord")
    @FormUrlEncoded
    Observable<CreateCustomExamEntity> startExamFreeCustom(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("custom") String custom);

    //组队考试记录检查
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("examApi/api/exam/custom/check")
    @FormUrlEncoded
    Observable<GroupExamRecordEntity> getGroupExamRecord(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);


    //////////////////模拟考试/////////
    //考试答题
    /**
     * APP 考试/模拟考试 答题
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param questionRecordId 问题id
     * @param examRecordId 考生id
     * @param userId     用户id
     * @param userAnswer     答案
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/record/saveQuestionRecord")
    @FormUrlEncoded
    Observable<PublicEntity> saveQuestionRecord(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("examRecordId") String examRecordId, @Field("questionRecordId") String questionRecordId, @Field("userAnswer") String userAnswer);


    //查询考试答题卡
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/load/loadExamRecordCard")
    @FormUrlEncoded
    Observable<ExamCardEntity2> getExamCard(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("examRecordId") String examRecordId);


    //考试题目查询
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/load/loadExamQuestionRecordList")
    @FormUrlEncoded
    Observable<ExamQuestionEntity> getExamQuestion(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("type") String type, @Field("examRecordId") String examRecordId, @Field("currentPage") String currentPage);


    //考试结束
    //考试/模拟考试 考试结束
    /**
     * APP 考试/模拟考试 考试结束
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param status 类型 FINISH   FINISH_ERROR
     * @param examRecordId 考生id
     * @param examTime 时间
     * @param userId     用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/record/finishExam")
    @FormUrlEncoded
    Observable<PublicEntity> saveExamRecord(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("examRecordId") String examRecordId, @Field("examTime") String examTime,@Field("status") String status);


    //开始考试(普通模拟考试)
    /**
     * APP 开始模拟考试
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param examId 考试id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/bank/goToExam")
    @FormUrlEncoded
    Observable<CreateCustomExamEntity> startTrueExam(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("examId") String examId);


    //错题考试
    /**
     * APP 错题考试
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param subjectIds 科目id
     * @param mode 模式
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("/api/error/exam/createExamErrorRecord")
    @FormUrlEncoded
    Observable<CreateCustomExamEntity> startErrorExam(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("mode") String mode,@Field("subjectIds") String subjectIds);


    //开始考试(自定义考试进入)
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/record/startExamination")
    @FormUrlEncoded
    Observable<ExamQusDetailsEntity> startExam(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("examRecordId") String examRecordId);

    /**
     * APP 再此考试
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param examRecordId 考试id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/record/examAgain")
    @FormUrlEncoded
    Observable<CreateCustomExamEntity> startAgainExam(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("examRecordId") String examRecordId);


    //开始考试(再测10题)
    /**
     * APP 再测10题
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param examRecordId 考试id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/record/tenFiveQuestion")
    @FormUrlEncoded
    Observable<CreateCustomExamEntity> startNumAgainExam(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("examRecordId") String examRecordId);

    //考点开始考试
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/lore/pointExam")
    @FormUrlEncoded
    Observable<CreateCustomExamEntity> startPointExam(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("pointId") String pointId, @Field("subjectIds") String subjectIds);


    //答卷 错题订正
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/record/saveExamQuestionCorrect")
    @FormUrlEncoded
    Observable<PublicEntity> errorCurrection(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("questionId") String questionId, @Field("content") String content, @Field("images") String images);

    //标记完成
    /**
     * APP 完成批阅
     *
     * @param privateKey    密钥key
     * @param sign          签名
     * @param timeStamps    时间戳
     * @param userId        用户id
     * @param examRecordId  考试id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/record/finishMarkExam")
    @FormUrlEncoded
    Observable<PublicEntity> examMark(@Field("privateKey") String privateKey
            , @Field("sign") String sign
            , @Field("timestamps") String timeStamps
            , @Field("userId") String userId
            , @Field("examRecordId") String examRecordId
    );

    //批阅打分
    /**
     * APP 批阅打分
     *
     * @param privateKey   密钥key
     * @param sign         签名
     * @param timeStamps   时间戳
     * @param userId       用户id
     * @param id           题目记录id
     * @param type         类型
     * @param index        索引
     * @param score        分数
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/record/updateQuestionRecordScore")
    @FormUrlEncoded
    Observable<PublicEntity> examMarkScore(@Field("privateKey") String privateKey
            , @Field("sign") String sign
            , @Field("timestamps") String timeStamps
            , @Field("userId") String userId
            , @Field("id") String id
            , @Field("type") String type
            , @Field("index") String index
            , @Field("score") String score
    );


////////////
    //查询总考试报告
    /**
     * APP 考试结束 查询报告
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param examRecordId     考试id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/exam/record/examResult")
    @FormUrlEncoded
    Observable<SelfEvaluationEntity> getExamReport(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("examRecordId") String examRecordId, @Field("userId") String userId);


    //获取充值订单签名
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/pay/gotoPay")
    @FormUrlEncoded
    Observable<GoToPayEntity> gotoPay(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("shopData") String shopData, @Field("shareKey") String shareKey
            , @Field("orderNo") String orderNo, @Field("orderType") String orderType, @Field("payType") String payType, @Field("payFormClient") String payFormClient);


    //支付方式
    /**
     * APP 付款前查询支付方式
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/order/pay/queryPayTypeList")
    @FormUrlEncoded
    Observable<QueryPayTypeEntity> queryPayTypeList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps);


    //再次支付
    /**
     * APP 再次支付订单
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param orderId     订单号
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/order/queryOrderData")
    @FormUrlEncoded
    Observable<PayAgainEnity> queryOrderData(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("orderId") String orderId);


    //取消订单
    /**
     * APP 取消订单
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param orderId     订单id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/order/cancelOrder")
    @FormUrlEncoded
    Observable<PublicEntity> cancelOrder(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("orderId") String orderId);


    //注销账号
    @POST("api/user/cancellation")
    @FormUrlEncoded
    Observable<PublicEntity> cancellation(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("account") String account, @Field("userPassword") String userPassword);


    //图片上传
    /**
     * APP 上传图片
     *
     * @param partList 上传部分列表
     */
    @Headers({DemoApi.IMG})
    @POST("api/upload/uploadImgFile")
    @Multipart
    Observable<ImgEntity> updateImg(@Part List<MultipartBody.Part> partList);


    //课程详情
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/getCourseInfoById")
    @FormUrlEncoded
    @Deprecated
    Observable<CourseDetailEntity.DetailEntity> getCourseDetail(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId,@Field("courseId") String courseId);


    /**
     * APP 版本检查
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/config/checkVersion")
    Observable<VersionCheckEntity> checkVersion(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps);

    /**
     *
     * APP 访问地址
     *
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/config/getAccessDomain")
    Observable<AccessDomainEntity> getAccessDomain();

    //检查网校余额
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/index/checkSchoolBalance")
    Observable<HttpResp<Object>> checkSchoolBalance();


    //保存回复
    /**
     * APP 保存回复
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId     用户id
     * @param questionId     问题id
     * @param replyContext     上下文
     * @param parentId     父id
     * @param toUserId     回复对象id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/qa/saveQuestionReply")
    Observable<PublicEntity> comment(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("questionId") String questionId, @Field("replyContext") String replyContext, @Field("parentId") String parentId, @Field("toUserId") String toUserId);


    /**
     * 获取子回复列表
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param replyId     回复id
     * @param currentPage     页数
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/qa/getChildReplyListByReplyId")
    Observable<AllReplyEntity> getChildReplyListByReplyId(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("replyId") String replyId, @Field("currentPage") String currentPage);


    //////////////////////////////////////////////班课
    //全部班课
    /**
     *
     * @param className     搜索类
     * @param currentPage   页数
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("/api/classes/getClassesList")
    Observable<ClassAllEntity> getAllClassList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("className") String className, @Field("currentPage") int currentPage);

    //我的班课
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/classes/personal/getMyClass")
    Observable<ClassAllEntity> getMyClassList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("currentPage") int currentPage);



    //添加班课
    /**
     *
     * @param userId     用户id
     * @param classId     班级id
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/classes/joinClasses")
    Observable<AddClassEntity> addClass(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("classId") String classId);




    //班课详情
    /**
     *
     * @param userId     用户id
     * @param classId 班级id
     * @return 返回结果
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/classes/info")
    Observable<ClassDetailEntity> getClassDetails(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("classId") String classId);


    //班级话题列表
    /**
     *
     * @param classId 班级id
     * @param currentPage 当前页
     * @return 话题列表
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/topic/findClassesTopicList")
    Observable<ClassTopicListEntity> getClassTopicList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("classId") String classId,@Field("currentPage") int currentPage);


    //话题列表获取大家最爱
    /**
     *
     * @param currentPage 当前页
     * @param userId     用户id
     * @return 返回结果
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/topic/findAllTopicList")
    Observable<ClassTopicListEntity> getHotClassList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps,@Field("currentPage") String currentPage, @Field("userId") String userId);


    //我的话题
    /**
     *
     * @param currentPage 当前页
     * @param userId     用户id
     * @param which     类型
     * @return 我的主题
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/topic/myTopicList")
    Observable<ClassTopicListEntity> getMyTopic(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps,@Field("userId") String userId,@Field("which") String which,@Field("currentPage") int currentPage);


    //获取班课类型
    /**
     *
     * @param classesId id
     * @return 返回结果
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/topic/getClassesTopicType")
    Observable<TopicTypeEntity> getClassesTopicType(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("classesId") String classesId);



    //发布班课话题
    /**
     *
     * @param classesId 班级id
     * @param classify     话题
     * @param content 内容解释
     * @param replyPermission 权限
     * @param topicImages 图片
     * @param userId     用户id
     * @param lookPermission 查看权限
     * @param title 标题
     * @return 返回结果
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/topic/saveClassesTopic")
    Observable<PublishTopicEntity> publishTopic(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("content") String content, @Field("title") String title,@Field("classesId") String classesId, @Field("classify") String classify, @Field("replyPermission") String replyPermission, @Field("topicImages") String topicImages, @Field("lookPermission") String lookPermission);


    //话题详情
    /**
     *
     * @param topicId 话题id
     * @param userId     用户id
     * @return 返回结果
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/topic/topicInfo")
    Observable<TopicEntity> getTopicDetails(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("topicId") String topicId);


    //详情的学习动态
    /**
     *
     * @param topicId 话题id
     * @param currentPage     当前页
     * @return 返回结果
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/topic/reply/getTopicReplyList")
    Observable<TopicDetailsEntity> getTopicDetailsComment(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("topicId") String topicId, @Field("currentPage") int currentPage);


    //评论留言
    /**
     *
     * @param topicId 话题id
     * @param userId     用户id
     * @param content 内容
     * @param rootId 根id
     * @param targetId 目标id
     * @return 返回结果
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/topic/reply/saveTopicReply")
    Observable<TopicCommentEntity> commentTopic(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("topicId") String topicId, @Field("targetId") long targetId, @Field("content") String content, @Field("rootId") long rootId);


    //举报接口
    /**
     *
     * @param topicId 话题id
     * @param userId     用户id
     * @param content 内容
     * @param type 类型
     * @return 返回结果
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/topic/saveReportTopic")
    Observable<TopicCommentEntity> topicReport(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("content") String content, @Field("topicId") String topicId, @Field("type") String type);


    //查看全部动态
    /**
     *
     * @param topicId 话题id
     * @param rootId 根id
     * @param currentPage 当前页
     * @return 返回结果
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/topic/reply/getTopicReplyList")
    Observable<AllCommentEntity> getAllComment(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("topicId") String topicId, @Field("rootId") String rootId, @Field("currentPage") int currentPage);


    //给话题点赞
    /**
     * APP 给话题点赞
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param topicId 主题id
     * @param userId     用户id
     * @return 返回结果
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("api/topic/likeTopic")
    Observable<LikeTopicEntity> likeTopic(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("topicId") String topicId);


    //获取用户最后播放课程
    /**
     * APP 获取用户最后播放课程
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId 用户id
     * @return 返回结果
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("/api/play/record/getUserLastPlayCourseRecord")
    Observable<LastPlayHistoryEntity> getLastPlayHisTory(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);

    //资讯列表
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("/api/article/findArticleList")
    Observable<InformationDataListEntity> getDataList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("currentPage") String currentPage, @Field("typeId") String typeId);

    //资讯详情
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("/api/article/findArticleInfo")
    Observable<InformationListEntity> getFindInfo(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("articleId") String articleId);

    //资讯类型
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("/api/article/findArticleTypeList")
    Observable<InformationTypeListEntity> getFindType(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps);



    //代理授权码
    /**
     * APP 发送绑定短信验证码
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param mobile 手机号
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/account/sendBindingMsg")
    Observable<PublicEntity> sendBindingMsg(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("mobile") String mobile);

    /**
     * 保存或修改第三方平台实名制账号
     * @param accountType 平台编号
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/user/bindAccount")
    Observable<PublicEntity> saveOrUpdateAccount(@Field("privateKey") String privateKey,@Field("sign") String sign,@Field("timestamps") String timeStamps,@Field("userId") String userId,@Field("account") String account,@Field("accountType") String accountType, @Field("realName")String realName);

//////////////////////////////////////////代理
    //代理商授权判定
    /**APP 查询代理用户数量
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/user/getAgentUserCount")
    Observable<BaseBean<Integer>> openExtension(@Field("privateKey") String privateKey,@Field("sign") String sign,@Field("timestamps") String timeStamps);



    //保存页面隐形统计
    /**
     * APP 保存页面信息
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param fromSource 来源
     * @param key 关键词
     * @return 返回结果
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/pageCount/page")
    Observable<PublicEntity> savePageCount(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("key") String key, @Field("fromSource") String fromSource);


    /**
     * APP 获取首页数据
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @return 返回结果
     */
    @Headers({DemoApi.CONMUNITY})
    @FormUrlEncoded
    @POST("/api/index/indexDataOne")
    Observable<StudyNewMajorEntity> getMajorList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps);



    //统计我的佣金
    /**
     * APP 代理推广
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId 用户id
     * @return 返回结果
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/income/countAvailableIncome")
    Observable<BaseBean<Double>> countAvailableIncome(@Field("privateKey") String privateKey,@Field("sign") String sign,@Field("timestamps") String timeStamps,@Field("userId") String userId);



    //我的收益详情
    /**
     * APP 查询收入详情
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param agentUserId 用户关联id
     * @param currentPage 当前页
     * @return 返回结果
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/income/queryIncomeInfoList")
    Observable<BaseBean<InComeListBean>> queryIncomeInfoList(@Field("privateKey") String privateKey,@Field("sign") String sign,@Field("timestamps") String timeStamps,@Field("agentUserId") String agentUserId, @Field("currentPage") String currentPage);


    /**
     *APP 查询结算详情
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param settlementId 结算id
     * @param timeStamps 时间戳
     * @param userId 用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/settlement/findSettlementById")
    Observable<PublicEntity> findSettlementById(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps,@Field("settlementId") String settlementId, @Field("userId") String userId);



    /**
     * APP 确认结算
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param settlementFrom 结算来源
     * @param userId 用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/settlement/confirmSettlement")
    Observable<SettlementIncomeEntity> settlementIncomeInfo(@Field("privateKey") String privateKey,@Field("sign") String sign,@Field("timestamps") String timeStamps,@Field("userId") String userId,@Field("settlementFrom") int settlementFrom);


    /**
     * 查询二级用户
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param currentPage 当前页
     * @param timeStamps 时间戳
     * @param agentId 用户id
     * @return 返回结果
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/user/queryChildAgentUserList")
    Observable<BaseBean<AgentUserListBean>> queryChildAgentUserList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("agentId") String agentId, @Field("currentPage") String currentPage);


    /**
     * 查询收入记录
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId 用户id
     * @return 返回结果
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/income/queryAgentIncome")
    Observable<BaseBean<AgentUserListBean.AgentUserBean>> queryAgentIncome(@Field("privateKey") String privateKey,@Field("sign") String sign,@Field("timestamps") String timeStamps,@Field("userId") String userId);


    /**
     * APP 获取用户账号查询
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     * @param userId 用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/user/queryAgentUserAccount")
    Observable<CheckAgentAccountEntity> queryAgentUserAccount(@Field("privateKey") String privateKey,@Field("sign") String sign,@Field("timestamps") String timeStamps,@Field("userId") String userId);

    /**
     * 代理账号结算列表
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param agentId 代理id
     * @param timeStamps 时间戳
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/settlement/querySettlementList")
    Observable<SettlementListEntity> querySettlementList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("agentId") String agentId,@Field("currentPage") String currentPage);


    /**
     *APP 结算收益明细

     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/income/settlementInfoList")
    Observable<BaseBean<InComeListBean>> settlementInfoList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("settlementId") String settlementId, @Field("currentPage") String currentPage,@Field("userId") String userId);

    //代理商
    /**
     * APP 查询可结算信息
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/user/availableSettlement")
    Observable<AgentUserListBean.AgentUserBean> availableSettlement(@Field("privateKey") String privateKey, @Field("sign") String sign,@Field("timestamps") String timeStamps,@Field("userId") String userId);


    @GET
    @Streaming
    Observable<ResponseBody> downloadApk(@Url String url);

    //开通推广
    /**
     * APP 开通代理推广
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/user/openExtension")
    Observable<PublicEntity> openAgentUser(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);

    //推广首页
    /**
     * APP 代理
     *
     * @param privateKey 密钥key
     * @param sign       签名
     * @param timeStamps 时间戳
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @FormUrlEncoded
    @POST("api/agent/user/index")
    Observable<PublicEntity> popularizeMain(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);

    //我的会员
    /**
     * 用户会员信息查询
     *
     * @param privateKey   密钥key
     * @param sign         签名
     * @param timeStamps   时间戳
     * @param userId       用户Id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/queryMyMember")
    @FormUrlEncoded
    Observable<UserMemberEntity> queryMyMember(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);

    //查询会员类型
    /**
     * APP 获取会员类型
     *
     * @param privateKey   密钥key
     * @param sign         签名
     * @param timeStamps   时间戳
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/user/queryUserMemberList")
    @FormUrlEncoded
    Observable<UserMemberListEntity> queryUserMemberList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps);

    //推广课程
    /**
     * APP 推广课程列表
     *
     * @param privateKey   密钥key
     * @param sign         签名
     * @param timeStamps   时间戳
     * @param userId       用户id
     * @param currentPage  当前页
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/extension")
    @FormUrlEncoded
    Observable<ExtensionEntity> extension(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("currentPage") String currentPage);

    //查询课程推荐
    /**
     * APP 首页课程推荐
     *
     * @param privateKey   密钥key
     * @param sign         签名
     * @param timeStamps   时间戳
     * @param userId       用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/queryRecommendedCourseList")
    @FormUrlEncoded
    Observable<RecommendEntity> getRecommendList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId);


    //激活套餐
    /**
     * APP 激活套餐课程
     *
     * @param privateKey   密钥key
     * @param sign         签名
     * @param timeStamps   时间戳
     * @param courseIds    课程id
     * @param recordId     记录id
     * @param userId       用户id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/activationPackage")
    @FormUrlEncoded
    Observable<ActivationEntity> activationComb(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("courseIds") String courseIds, @Field("recordId") String recordId, @Field("userId") String userId);


    //查询激活信息
    /**
     * APP 获取套餐购买记录
     *
     * @param privateKey   密钥key
     * @param sign         签名
     * @param timeStamps   时间戳
     * @param userId       用户id
     * @param recordId     记录id
     */
    @Headers({DemoApi.ONLINESCHOOL})
    @POST("api/course/getCourseBuyCourseBuyRecordById")
    @FormUrlEncoded
    Observable<ActivationEntity> getActivationList(@Field("privateKey") String privateKey, @Field("sign") String sign, @Field("timestamps") String timeStamps, @Field("userId") String userId, @Field("recordId") String recordId);

}
