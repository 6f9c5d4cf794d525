/*
 * Resolves third-party login keys and secrets, and manages stored secret records. At the default
 * config level, a numeric third-party type is mapped to key pairs read from application
 * properties. At other levels, stored records are queried by tenant, instance, type and login
 * source. save and modify turn a missing instance id into -1 and refuse a record whose tenant,
 * instance, type and source match a different record; the level-1 lookup uses that same -1.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.identity.api.constants.LoginSource;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AppSecretReqDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.api.vo.AppSecretFilter;
import com.brasanor.yundt.cube.center.identity.biz.service.IAppSecretService;
import com.brasanor.yundt.cube.center.identity.dao.das.AppSecretDas;
import com.brasanor.yundt.cube.center.identity.dao.eo.AppSecretEo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AppSecretServiceImpl implements IAppSecretService {
    /**
     * Each key and secret property defaults to empty when absent, so an unconfigured provider
     * yields an entity with empty values rather than null.
     */
    @Value("${app.key.weixin.web:}")
    private String weixinWebKey;
    @Value("${app.secret.weixin.web:}")
    private String weixinWebSecret;
    @Value("${app.key.weixin.web.browse:}")
    private String weixinWebBrowseKey;
    @Value("${app.secret.weixin.web.browse:}")
    private String weixinWebBrowseSecret;
    @Value("${app.key.qq.web:}")
    private String qqWebKey;
    @Value("${app.secret.qq.web:}")
    private String qqWebSecret;
    @Value("${app.key.sina.web:}")
    private String weiboWebKey;
    @Value("${app.secret.sina.web:}")
    private String weiboWebSecret;

    @Value("${app.key.dingtalk.web:}")
    private String dingTalkWebKey;

    @Value("${app.key.facebook.web:}")
    private String faceBookWebKey;
    @Value("${app.secret.facebook.web:}")
    private String faceBookWebSecret;


    @Autowired
    private AppSecretDas appSecretDas;

    /**
     * 通过第三方键获取配置
     * @param thirdType
     * @param source
     * @return
     */
    @Override
    public AppSecretEo getByThirdType(Integer thirdType, Integer source) {
        // equals is called on thirdType, and on source for type 1, so both must be non-null there.
        // Type 1 picks its pair by source, types 2 to 5 ignore source, and type 4 fills only the
        // key id.
        AppSecretEo appSecretEo = new AppSecretEo();
        if(thirdType.equals(1)){
            if(source.equals(LoginSource.WEB)){
                appSecretEo.setKeyAppId(weixinWebKey);
                appSecretEo.setKeyAppSecret(weixinWebSecret);
                return appSecretEo;
            }else if(source.equals(LoginSource.APP)){
                appSecretEo.setKeyAppId(weixinWebBrowseKey);
                appSecretEo.setKeyAppSecret(weixinWebBrowseSecret);
                return appSecretEo;
            }
        }else if(thirdType.equals(2)){
            appSecretEo.setKeyAppId(qqWebKey);
            appSecretEo.setKeyAppSecret(qqWebSecret);
            return appSecretEo;
        }else if(thirdType.equals(3)){
            appSecretEo.setKeyAppId(weiboWebKey);
            appSecretEo.setKeyAppSecret(weiboWebSecret);
            return appSecretEo;
        }else if(thirdType.equals(4)){
            appSecretEo.setKeyAppId(dingTalkWebKey);
            return appSecretEo;
        }else if(thirdType.equals(5)){
            appSecretEo.setKeyAppId(faceBookWebKey);
            appSecretEo.setKeyAppSecret(faceBookWebSecret);
            return appSecretEo;
        }
        // Any thirdType outside 1 to 5 returns null, so callers must handle a missing
        // configuration.
        return null;
    }

    /**
     * 根据过滤器获取AppSecretEo
     * @param filter
     * @return
     */
    @Override
    public AppSecretEo getAppSecretByFilter(AppSecretFilter filter) {
        // A null or 0 config level means the keys come from properties, not from stored records.
        if(filter.getConfigLevel()==null || filter.getConfigLevel()==0){
            return getByThirdType(filter.getThirdType(),filter.getLoginSource());
        }else{
            // Level 1 overwrites the caller's filter with instance id -1, the value save and
            // modify store when no instance is given, so it matches records saved without one.
            // Higher levels keep the filter's instance id.
            if(filter.getConfigLevel()==1){
                filter.setInstanceId(-1L);
            }
            return appSecretDas.getSpecifiedAppSecret(filter.getTenantId(), filter.getInstanceId(), filter.getThirdType(), filter.getLoginSource());
        }
    }

    /**
     * 通过id查询AppSecretEo
     * @param id
     * @return
     */
    @Override
    public AppSecretEo findById(Long id) {
        return appSecretDas.selectByPrimaryKey(id);
    }

    @Override
    @Transactional
    public Long save(AppSecretReqDto appSecretReqDto) {
        // A missing instance id becomes -1 on the request itself, before both the duplicate check
        // and the copy into the entity, so the check and the stored row use the same value.
        appSecretReqDto.setInstanceId(appSecretReqDto.getInstanceId() == null ? -1 : appSecretReqDto.getInstanceId());
        AppSecretEo appSecretEo = appSecretDas.getSpecifiedAppSecret(appSecretReqDto.getTenantId(), appSecretReqDto.getInstanceId(), appSecretReqDto.getThirdparyType(), appSecretReqDto.getLoginSource());
        // An existing record with the same tenant, instance, type and source blocks the insert via
        // APP_SECRET_EXISTS.
        if(appSecretEo != null) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.APP_SECRET_EXISTS);
        }
        appSecretEo = new AppSecretEo();
        DtoHelper.dto2Eo(appSecretReqDto, appSecretEo);
        appSecretDas.insert(appSecretEo);
        return appSecretEo.getId();
    }

    @Override
    @Transactional
    public void deleteById(Long id) {
        appSecretDas.deleteById(id);
    }

    @Override
    @Transactional
    public void modify(Long id, AppSecretReqDto appSecretReqDto) {
        appSecretReqDto.setInstanceId(appSecretReqDto.getInstanceId() == null ? -1 : appSecretReqDto.getInstanceId());
        AppSecretEo appSecretEo = appSecretDas.getSpecifiedAppSecret(appSecretReqDto.getTenantId(), appSecretReqDto.getInstanceId(), appSecretReqDto.getThirdparyType(), appSecretReqDto.getLoginSource());
        // A match is allowed only when it is the record being modified. A match under another id
        // raises APP_SECRET_EXISTS, which keeps the four-field combination unique.
        if(appSecretEo != null && !id.equals(appSecretEo.getId())) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.APP_SECRET_EXISTS);
        }
        appSecretEo = new AppSecretEo();
        DtoHelper.dto2Eo(appSecretReqDto, appSecretEo);
        // The id comes from the argument, not the request, so the update targets that record.
        appSecretEo.setId(id);
        appSecretDas.updateSelective(appSecretEo);
    }

    @Override
    public List<AppSecretEo> findList(String filter) {
        // The JSON filter is parsed into an entity, and that entity is passed to the DAS select as
        // the query example.
        AppSecretEo appSecret = ObjectHelper.Json2Bean(filter, AppSecretEo.class);
        return appSecretDas.select(appSecret);
    }
}
