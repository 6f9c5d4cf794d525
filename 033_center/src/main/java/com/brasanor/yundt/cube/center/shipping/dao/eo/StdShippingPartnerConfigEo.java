/*
 * Maps one row of in_shipping_partner_config, the per-partner settings used to call an external
 * platform. These cover merchant and app identifiers, this platform's private and public key, the
 * platform's public key and query key, plus free-form extra settings. Every field is a String or
 * Long with a bare getter and setter. Key text is therefore stored and returned exactly as given,
 * with no parsing, format check or encoding step in between.
 */
package com.brasanor.yundt.cube.center.shipping.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "in_shipping_partner_config")
public class StdShippingPartnerConfigEo extends CubeBaseEo {

    /** 编码 */

    @Column(name = "code")
    private String code;
    /** 名称*/

    @Column(name = "name")
    private String name;
    /**
     * partnerId is a numeric id kept apart from the String code and name fields; the class does
     * not link it to any other entity by itself.
     */
    @Column(name = "partner_id")
    private Long partnerId;
    /** 状态 字典*/

    @Column(name = "status")
    private String status;
    /** 聚石塔平台商户号 每次给商家开户，聚石塔都会自动给商家分配唯一的非空商户号*/

    @Column(name = "pt_merchant_id")
    private String ptMerchantId;
    /** 天猫平台分配的app_id 每个app_id有自己的访问权限*/

    @Column(name = "pt_app_id")
    private String ptAppId;
    /** 本平台商户私钥 由本平台商家配置，用于在发送天猫请求时对参数进行加签，系统程序自动读取*/

    @Column(name = "lc_priv_key")
    private String lcPrivKey;
    /** 本平台商户秘钥 由系统自动生产公钥，在天猫后台配置*/

    @Column(name = "lc_pub_key")
    private String lcPubKey;
    /** 聚石塔平台公钥 平台提供, 用于在解析天猫平台返回时解签，系统程序自动读取*/

    @Column(name = "pt_pub_key")
    private String ptPubKey;
    /** 聚石塔平台查询秘钥 用于在请求天猫系统时，需要对参数进行加签，*/

    @Column(name = "pt_query_key")
    private String ptQueryKey;

    /**
     * extConfig holds further settings as one string; its format is not defined or parsed here, so
     * every reader of it must agree on the layout.
     */
    @Column(name = "ext_config")
    private String extConfig;

    public String getExtConfig() {
        return extConfig;
    }

    public void setExtConfig(String extConfig) {
        this.extConfig = extConfig;
    }

    public void setCode(String code){
       this.code=code;
    }
    public String getCode(){
        return this.code;
   }
    public void setName(String name){
       this.name=name;
    }
    public String getName(){
        return this.name;
   }
    public void setPartnerId(Long partnerId){
       this.partnerId=partnerId;
    }
    public Long getPartnerId(){
        return this.partnerId;
   }
    public void setStatus(String status){
       this.status=status;
    }
    public String getStatus(){
        return this.status;
   }
    public String getPtMerchantId() {
        return ptMerchantId;
    }

    public void setPtMerchantId(String ptMerchantId) {
        this.ptMerchantId = ptMerchantId;
    }

    public String getPtAppId() {
        return ptAppId;
    }

    public void setPtAppId(String ptAppId) {
        this.ptAppId = ptAppId;
    }

    /**
     * Any string, including null or empty, is accepted as the private key without validation.
     */
    public void setLcPrivKey(String lcPrivKey) {
        this.lcPrivKey = lcPrivKey;
    }

    public String getLcPrivKey() {
        return lcPrivKey;
    }

    public void setLcPubKey(String lcPubKey) {
        this.lcPubKey = lcPubKey;
    }

    public String getLcPubKey() {
        return lcPubKey;
    }

    public void setPtPubKey(String ptPubKey) {
        this.ptPubKey = ptPubKey;
    }

    public String getPtPubKey() {
        return ptPubKey;
    }

    public void setPtQueryKey(String ptQueryKey) {
        this.ptQueryKey = ptQueryKey;
    }

    public String getPtQueryKey() {
        return ptQueryKey;
    }

}
