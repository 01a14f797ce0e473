/*
 * Collects text keys for account, login, register, recovery and binding screens, and turns a key
 * into display text. The keys are static String constants, so they can be read without an
 * instance; the lookup is in language(), which is reached through the single INSTANCE. language()
 * asks LanguageKt.languageString for the text and falls back to the key itself when the answer is
 * null or empty, so callers always get a non-null String. The class holds no mutable state.
 */
package com.example.obs.player.model;

import android.text.TextUtils;

import com.example.obs.player.utils.LanguageKt;

import kotlin.Metadata;

/**
 * Final, with a private constructor, so INSTANCE is the only object and every caller shares it.
 */
public final class LanguageConstants {
    
    /**
     * 登录类型 phone
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String LOGIN_TYPE_TEXT_PHONE = "login_type_text_phone";
    
    /**
     * 登录类型 email
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String LOGIN_TYPE_TEXT_EMAIL = "login_type_text_email";
    
    /**
     * 更新头像
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USERINFO_TITLE_UPDATE_AVATAR_TEXT = "userInfo.title.update.avatar.text";
    
    /**
     * 账号名称 username
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USERINFO_USERNAME = "userInfo.username";
    
    /**
     * 账户信息 title
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ACCOUNT_INFORMATION = "userinfo.session.title.text";
    
    /**
     * 绑定邮箱 文案
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USERINFO_TITLE_BIND_EMAIL = "userinfo.title.bind.email";
    
    /**
     * 绑定手机 文案
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USERINFO_TITLE_BIND_PHONE = "userinfo.title.bind.phone";
    
    /**
     * 手机账户信息 phone
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USERINFO_PHONE = "userInfo.phone";
    
    /**
     * 准备修改绑定手机提示
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USERINFO_ALERT_MESSAGE_CHANGE_PHONE = "userinfo.alert.message.change.phone";
    
    /**
     * 准备修改绑定的邮箱
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USERINFO_ALERT_MESSAGE_CHANGE_EMAIL = "userinfo.alert.message.change.email";
    
    /**
     * 解除绑定
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USERINFO_ALERT_UNBIND = "userInfo.alert.unbind";
    
    /**
     * 修改绑定 手机 txt
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USERINFO_TITLE_CHANGE_BIND_PHONE = "userinfo.title.change.bind.phone";
    
    /**
     * 修改绑定 邮箱 txt
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USERINFO_TITLE_CHANGE_BIND_EMAIL = "userinfo.title.change.bind.email";
    
    /**
     * 真实姓名
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String USERINFO_TITLE_REAL_NAME = "userInfo.title.real.name";
    
    /**
     * 输入新的手机号码
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CHANGE_PHONE_INPUT_HINT_TEXT = "userinfo.input.new.phone.text";
    
    /**
     * 输入新的邮箱地址
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CHANGE_EMAIL_INPUT_HINT_TEXT = "userinfo.input.new.email.text";
    
    /**
     * 验证码 邮箱 hint
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String SMS_CODE_EMAIL_HINT = "smsCode.code.email.hint";
    
    /**
     * 输入当前的手机号码
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PHONE_INPUT_HINT_TEXT = "userinfo.input.phone.text";
    
    /**
     * 输入当前的邮箱
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String EMAIL_INPUT_HINT_TEXT = "userinfo.input.email.text";
    
    /**
     * 账号
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String COMMON_ACCOUNT = "common.account";
    
    /**
     * 登录 邮箱账号 hint
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String LOGIN_ACCOUNT_HINT_EMAIL = "login.account.hint.email";
    
    /**
     * 使用邮箱找回
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String RECOVER_TYPE_EMAIL = "recover.type.email";
    
    /**
     * 使用手机找回
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String RECOVER_TYPE_PHONE = "recover.type.phone";
    
    /**
     * 注册时提示确认邮箱无误
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String REGISTER_ALERT_MAKE_SURE_EMAIL = "register.alert.make.sure.email";
    
    /**
     * 找回 邮箱账号 hint
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String RETRIEVE_EMAIL_ACCOUNT_HINT = "retrieve.email.account.hint";
    
    /**
     * 请输入邮箱地址
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String REGISTER_EMAIL_ACCOUNT_HINT = "register.email.account.hint";
    
    /**
     * 手机注册 txt
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String REGISTER_TYPE_PHONE = "register.type.phone";
    
    /**
     * 邮箱注册 txt
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String REGISTER_TYPE_EMAIL = "register.type.email";
    
    /**
     * 邮箱注册 txt-hint
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String REGISTER_TEXT_EMAIL = "register.text.email";
    
    /**
     * 邮箱绑定成功
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String EMAIL_BIND_SUCCESSFUL_TIPS = "userinfo.title.bind.email.result";
    
    /**
     * 手机绑定成功
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PHONE_BIND_SUCCESSFUL_TIPS = "userinfo.title.bind.phone.result";
    
    /**
     * 邮箱换绑成功
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String EMAIL_CHANGE_BIND_SUCCESSFUL_TIPS = "userinfo.title.change.bind.email.result";
    
    /**
     * 手机换绑成功
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String PHONE_CHANGE_BIND_SUCCESSFUL_TIPS = "userinfo.title.change.bind.phone.result";
    /**
     * Created once when the class initializes; callers write
     * LanguageConstants.INSTANCE.language(key) to translate a key from this class or any other
     * String key.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.example.obs.player.model.LanguageConstants INSTANCE = new com.example.obs.player.model.LanguageConstants();
    
    /**
     * Private so that no second instance can be made; it does no work beyond Object's constructor.
     */
    private LanguageConstants() {
        super();
    }
    
    /**
     * 取语言键对应的文案，没有文案时返回键本身（null 时返回空串）
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String language(@org.jetbrains.annotations.Nullable()
    java.lang.String key) {
        // The key is passed on unchanged, null included; nothing here catches an exception from
        // the lookup, so one would propagate out of language().
        java.lang.String languageText = LanguageKt.languageString(key);
        // TextUtils.isEmpty is true for both null and a zero-length String, so a missing entry and
        // an empty entry are both treated as having no text.
        if (TextUtils.isEmpty(languageText)) {
            // This fallback keeps the result non-null as the annotation promises. For example, for
            // key USERINFO_PHONE with no text found, the method returns "userInfo.phone" itself,
            // and for a null key it returns "".
            return key == null ? "" : key;
        }
        // Reached only when the lookup gave a non-empty String, which is returned as it is; for
        // "common.account" that is whatever text the lookup found.
        return languageText;
    }
}
