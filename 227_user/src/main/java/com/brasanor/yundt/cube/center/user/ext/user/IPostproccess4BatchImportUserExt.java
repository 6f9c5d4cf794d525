package com.brasanor.yundt.cube.center.user.ext.user;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ImportUserResult;

/**
 * 用户批量导入入库后响应处理
 */
@CubeExt(
		capabilityCode = "",
		name = "\u7528\u6237\u6279\u91cf\u5bfc\u5165\u5165\u5e93\u540e\u54cd\u5e94\u5904\u7406",
descr = "\u7528\u6237\u6279\u91cf\u5bfc\u5165\u5165\u5e93\u540e\u54cd\u5e94\u5904\u7406(\u5165\u5e93\u540e\u7ed3\u679c\u7684\u5c01\u88c5)"
)
public interface IPostproccess4BatchImportUserExt  <PARAM, RETURN extends ImportUserResult> extends IExtPointEvent<PARAM, RETURN> {

}
