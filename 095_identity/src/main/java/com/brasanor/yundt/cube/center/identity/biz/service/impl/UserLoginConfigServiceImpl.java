/*
 * Stores and queries per-user login configuration records through UserLoginConfigDas, keyed by
 * userId. isLogin and saveUserLoginConfig both start from selectByUserId, so each works on the
 * single record that selectOne returns for that user.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.brasanor.yundt.cube.center.identity.biz.service.IUserLoginConfigService;
import com.brasanor.yundt.cube.center.identity.dao.das.UserLoginConfigDas;
import com.brasanor.yundt.cube.center.identity.dao.eo.UserLoginConfigEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class UserLoginConfigServiceImpl implements IUserLoginConfigService {

    @Resource
    UserLoginConfigDas userLoginConfigDas;

    @Override
    public UserLoginConfigEo selectByUserId(Long userId) {
        UserLoginConfigEo record = new UserLoginConfigEo();
        record.setUserId(userId);
        return userLoginConfigDas.selectOne(record);
    }

    @Override
    public boolean isLogin(Long userId, Integer loginType) {
        UserLoginConfigEo record = this.selectByUserId(userId);
        if (null != record) {
            // A user with a record may log in only if the configs text contains loginType as
            // decimal text, for example configs "1,3" with loginType 3 gives true. Users with no
            // record fall through to true.
            if (record.getConfigs().contains(String.valueOf(loginType))) {
                return true;
            } else {
                //登录配置不包含此种验证方式，返回不可登录
                return false;
            }
        }
        return true;
    }

    @Override
    public int saveUserLoginConfig(UserLoginConfigEo loginConfigEo) {
        UserLoginConfigEo record = this.selectByUserId(loginConfigEo.getUserId());
        // An existing record only has its configs replaced and reports 1; otherwise the given
        // object is inserted as is.
        if (record != null) {
            record.setConfigs(loginConfigEo.getConfigs());
            userLoginConfigDas.update(record);
            return 1;
        }
        return userLoginConfigDas.insert(loginConfigEo);
    }

    @Override
    public int deleteByUserId(Long userId) {
       // Returns 1 whatever the delete affected, including when no record existed.
       userLoginConfigDas.deleteByUserId(userId);
        return 1;
    }

    @Override
    public PageInfo<UserLoginConfigEo> queryLoginConfigsByPage(UserLoginConfigEo loginConfigEo, Integer pageNum, Integer pageSize) {

        // startPage must come directly before selectPage, because PageHelper binds the page
        // request to the current thread and applies it to the next query.
        PageHelper.startPage(pageNum, pageSize);

        PageInfo<UserLoginConfigEo> pageInfo = userLoginConfigDas.selectPage(loginConfigEo);

        return pageInfo;
    }
}
