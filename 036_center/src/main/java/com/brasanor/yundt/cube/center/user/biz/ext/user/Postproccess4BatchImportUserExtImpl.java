/*
 * Default post-processing of a batch user import: execute returns the ImportUserResult it was
 * given, unchanged.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.user;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.dto.vo.ImportUserResult;
import com.brasanor.yundt.cube.center.user.ext.user.IPostproccess4BatchImportUserExt;

import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "用户批量导入入库后响应处理", descr = "用户批量导入入库后响应处理:入库后结果的封装,应用期望按照自己的具体场景定义返回参数，可自行扩展封装返回结果")
public class Postproccess4BatchImportUserExtImpl implements IPostproccess4BatchImportUserExt<ImportUserResult, ImportUserResult> {

	@Override
	public ImportUserResult execute(ImportUserResult importUserResult) {
		// Returning the argument itself means callers get the same instance, not a copy.
		return importUserResult;
	}

}
