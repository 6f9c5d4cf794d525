/*
 * Holds verification-code settings bound from properties under cube.identity.verifycode, exposed
 * through plain getters and setters that Spring's binder uses. Each field matches a property by
 * name in relaxed form, for example code-valid-time for codeValidTime. Int fields with no property
 * stay 0, except thresholdValue, which starts at 5. The class only holds values and validates
 * nothing.
 */
package com.brasanor.yundt.cube.center.identity.biz.assemble;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "cube.identity.verifycode")
public class VerifyCodeConfig {

    /**
     * An int, so a missing property leaves 0; the unit is decided by whatever code reads it.
     */
    private int codeValidTime;

    private int smsLimitTime;

    /**
     * The template and parameter code strings are held as given and stay null when their
     * properties are absent.
     */
    private String smsTemplateCode;

    private String smsTplParamCode;

    private String emailTitle;

    private String emailTemplateCode;

    private String emailTplParamCode;

    /**
     * Also 0 when not configured; nothing here requires a positive length.
     */
    private int verifyCodeLength;

    private String emailSender;

    /**
     * The only field with an initializer: 5 applies unless a property overrides it.
     */
    private int thresholdValue = 5;

    public int getCodeValidTime() {
        return codeValidTime;
    }

    public void setCodeValidTime(int codeValidTime) {
        this.codeValidTime = codeValidTime;
    }

    public int getSmsLimitTime() {
        return smsLimitTime;
    }

    public void setSmsLimitTime(int smsLimitTime) {
        this.smsLimitTime = smsLimitTime;
    }

    public String getSmsTemplateCode() {
        return smsTemplateCode;
    }

    public String getSmsTplParamCode() {
        return smsTplParamCode;
    }

    public void setSmsTplParamCode(String smsTplParamCode) {
        this.smsTplParamCode = smsTplParamCode;
    }

    public void setSmsTemplateCode(String smsTemplateCode) {
        this.smsTemplateCode = smsTemplateCode;
    }

    public int getVerifyCodeLength() {
        return verifyCodeLength;
    }

    public void setVerifyCodeLength(int verifyCodeLength) {
        this.verifyCodeLength = verifyCodeLength;
    }

    public String getEmailSender() {
        return emailSender;
    }

    public void setEmailSender(String emailSender) {
        this.emailSender = emailSender;
    }

    public String getEmailTemplateCode() {
        return emailTemplateCode;
    }

    public void setEmailTemplateCode(String emailTemplateCode) {
        this.emailTemplateCode = emailTemplateCode;
    }

    public String getEmailTplParamCode() {
        return emailTplParamCode;
    }

    public void setEmailTplParamCode(String emailTplParamCode) {
        this.emailTplParamCode = emailTplParamCode;
    }

    public String getEmailTitle() {
        return emailTitle;
    }

    public void setEmailTitle(String emailTitle) {
        this.emailTitle = emailTitle;
    }

    public int getThresholdValue() {
        return thresholdValue;
    }

    public void setThresholdValue(int thresholdValue) {
        this.thresholdValue = thresholdValue;
    }
}
