/*
 * Default pre-processing hook for a batch user import: it neither converts nor validates the
 * incoming ImportUsersDto list, and always returns false.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.user;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.dto.ImportUsersDto;
import com.brasanor.yundt.cube.center.user.ext.user.IPreproccess4BatchImportUserExt;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "用户批量导入预处理", descr = "用户批量导入预处理(入库前端转换和校验操作):默认无预处理操作")
public class Preproccess4BatchImportUserExtImpl implements IPreproccess4BatchImportUserExt<Boolean, List<ImportUsersDto>> {

	@Override
	public Boolean execute(List<ImportUsersDto> list) {
		// The list is never read, so even a null list is accepted.
		return false;
	}

}
