package com.brasanor.yundt.cube.center.user.biz.service;

/**
 * <p>
 * 密码服务
 * </p>
 * 
 */
public interface ISecurityService {

    /**
     * 修改密码
     * 
     * @param loginName
     * @param oldPass
     * @param newPass
     */
    void modifyPassword(String loginName, String oldPass, String newPass);

    /**
     * 通过二次验证，绕过旧密码，密码忘记时候，重置时候使用这个方法更新密码
     * 
     * @param loginName
     * @param newPass
     * @param notify
     */
    void resetPassword(String loginName, String newPass, String notify);

    /**
     * 修改密码
     * 
     * @param loginName
     * @param oldPass
     * @param newPass
     */
    void modifyPassword(String loginName, String oldPass, String newPass, Long instanceId, String code);

    /**
     * 通过二次验证，绕过旧密码，密码忘记时候，重置时候使用这个方法更新密码
     * 
     * @param loginName
     * @param newPass
     * @param notify
     */
    void resetPassword(String loginName, String newPass, String notify, Long instanceId, String code);

    /**
     * 管理员重置用户密码
     * 
     * @param targetUserId
     * @param newPass
     */
    void resetPasswordByAdmin(Long targetUserId, String newPass);
}
