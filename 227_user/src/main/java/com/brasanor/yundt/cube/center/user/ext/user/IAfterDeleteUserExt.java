package com.brasanor.yundt.cube.center.user.ext.user;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;

/**
 * 账号删除联动操作(关联信息是否删除)
 */
@CubeExt(
		capabilityCode = "",
		name = "\u8d26\u53f7\u5220\u9664\u8054\u52a8\u64cd\u4f5c(\u5173\u8054\u4fe1\u606f\u662f\u5426\u5220\u9664)",
descr = "\u8d26\u53f7\u5220\u9664\u8054\u52a8\u64cd\u4f5c(\u5173\u8054\u4fe1\u606f\u662f\u5426\u5220\u9664)"
)
public interface IAfterDeleteUserExt <PARAM, RETURN extends UserEo> extends IExtPointEvent<PARAM, RETURN> {

}
