/*
 * Checks a user's name, phone and email for duplicates and reports the first conflict as a map
 * from the clashing value to a message. Each non-empty field gets an MD5 cache key built from
 * tenantId, instanceId and the value; for a new user a hit in the cache counts as taken without a
 * database query. Otherwise the uniqueness extension is asked, and a positive answer is written
 * back to the cache so later checks can skip the query. Only positive results are cached, so a
 * free value is always checked again.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.user;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.MD5Util;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.UserUniqueCheckDto;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.UserUniqueCheckStrategyDto;
import com.brasanor.yundt.cube.center.user.ext.user.IUserUniqueRestrictStrategyExt;
import com.brasanor.yundt.cube.center.user.ext.user.IUserUniquenessExt;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "用户排重限制策略", descr = "用户排重限制策略:默认对用户名、手机号、邮箱进行用户排查限制")
public class UserUniqueRestrictStrategyExtImpl implements IUserUniqueRestrictStrategyExt<Map<String, String>, UserUniqueCheckStrategyDto> {

    @Resource
    private ICacheService cacheService;

    /**
     * Delegate that does the real lookup; a true result means the value is already used.
     */
    @Autowired
    private IUserUniquenessExt<Boolean, UserUniqueCheckDto> userUniquenessExt;


    @Override
    public Map<String, String> execute(UserUniqueCheckStrategyDto userUniqueCheckStrategyDto) {
        return restrictStrategy4UserUnique(userUniqueCheckStrategyDto);
    }

    /**
     * 用户排重限制策略:默认对用户名、手机号、邮箱进行用户排查限制
     */
    private Map<String, String> restrictStrategy4UserUnique(UserUniqueCheckStrategyDto userDto) {
        // When the user already exists the cache is never trusted, so every non-empty field goes
        // to the delegate, which also receives the user's id.
        boolean userIsExists = userDto.isUserIsExists();

        Long tenantId = userDto.getTenantId();
        Long instanceId = userDto.getInstanceId();

        boolean userNameExists = false;
        boolean phoneExists = false;
        boolean emailExists = false;

        // Empty fields are skipped entirely and count as free.
        if (StringUtils.isNotEmpty(userDto.getUserName())){
            String userNameUniValue = MD5Util.getMd5ByString(tenantId+instanceId+userDto.getUserName());
            // This branch is taken only for a new user with a cached key; any cached non-empty
            // string counts as a hit.
            if(!userIsExists && StringUtils.isNotEmpty(cacheService.getCache(userNameUniValue, String.class))){
                userNameExists = true;
            }else {
                // The field name passed here is the column the delegate counts on.
                boolean usernameCheckResult = userUniquenessExt.execute(UserUniqueCheckDto.initWithoutTenantIsolation(tenantId, instanceId, userDto.getId(), "userName", userDto.getUserName()));
                if(usernameCheckResult){
                    // The key itself is stored as the cached value, so any later non-empty read is
                    // treated as a duplicate.
                    cacheService.setCache(userNameUniValue, userNameUniValue);
                    userNameExists = true;
                }
            }
        }

        // Same cache-then-delegate steps as the user name, keyed on the phone number.
        if (StringUtils.isNotEmpty(userDto.getPhone())){
            String phoneUniValue = MD5Util.getMd5ByString(tenantId+instanceId+userDto.getPhone());
            if(!userIsExists && StringUtils.isNotEmpty(cacheService.getCache(phoneUniValue, String.class))){
                phoneExists = true;
            }else {
                boolean usernameCheckResult = userUniquenessExt.execute(UserUniqueCheckDto.initWithoutTenantIsolation(tenantId, instanceId, userDto.getId(), "phone", userDto.getPhone()));
                if(usernameCheckResult){
                    cacheService.setCache(phoneUniValue, phoneUniValue);
                    phoneExists = true;
                }
            }
        }

        // Same steps again for email; all three checks run even though only one conflict is
        // returned.
        if (StringUtils.isNotEmpty(userDto.getEmail())){
            String emailUniValue = MD5Util.getMd5ByString(tenantId+instanceId+userDto.getEmail());
            if(!userIsExists && StringUtils.isNotEmpty(cacheService.getCache(emailUniValue, String.class))){
                emailExists = true;
            }else {
                boolean usernameCheckResult = userUniquenessExt.execute(UserUniqueCheckDto.initWithoutTenantIsolation(tenantId, instanceId, userDto.getId(), "email", userDto.getEmail()));
                if(usernameCheckResult){
                    cacheService.setCache(emailUniValue, emailUniValue);
                    emailExists = true;
                }
            }
        }

        // Priority is user name, then phone, then email: if both phone and email clash, only the
        // phone message is returned.
        if(userNameExists){
            Map<String, String> errorMap = new HashMap<>();
            errorMap.put(userDto.getUserName(), "此用户名已注册！");
            return errorMap;
        }
        if(phoneExists){
            Map<String, String> errorMap = new HashMap<>();
            errorMap.put(userDto.getPhone(), "此手机号已注册！");
            return errorMap;
        }
        if(emailExists){
            Map<String, String> errorMap = new HashMap<>();
            errorMap.put(userDto.getEmail(), "此邮箱已注册！");
            return errorMap;
        }

        // Null, not an empty map, signals that no conflict was found.
        return null;
    }

}
