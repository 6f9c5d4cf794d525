package com.brasanor.yundt.cube.center.user.ext.user;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.utils.Pair;
import com.brasanor.yundt.cube.center.user.api.dto.ImportUsersDto;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;

import java.util.List;

/**
 *批量增加账号后续处理
 */
@CubeExt(
		capabilityCode = "",
		name = "\u589e\u52a0\u8d26\u53f7\u540e\u7eed\u5904\u7406",
descr = "\u589e\u52a0\u8d26\u53f7\u540e\u7eed\u5904\u7406"
)
public interface IAfterBatchAddUserExt  <PARAM, RETURN extends Pair<List<UserEo>, List<ImportUsersDto>>> extends IExtPointEvent<PARAM, RETURN>{

}
