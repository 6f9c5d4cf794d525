package com.brasanor.yundt.cube.center.user.ext.user;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.api.dto.ImportUsersDto;

import java.util.List;

/**
 * 增加账号前预处理处理
 */
@CubeExt(
		capabilityCode = "",
		name = "\u589e\u52a0\u8d26\u53f7\u524d\u9884\u5904\u7406\u5904\u7406",
descr = "\u589e\u52a0\u8d26\u53f7\u524d\u9884\u5904\u7406\u5904\u7406"
)
public interface IPreproccess4BatchImportUserExt  <PARAM, RETURN extends List<ImportUsersDto>> extends IExtPointEvent<PARAM, RETURN> {

}
