/*
 * Verifies a login password by hashing it again with the injected IPasswordEncryptExt. The input
 * password, salt, tenant id and instance id are passed through PasswordEncryptDto.init, and the
 * result is compared with the stored database value.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.user;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.PasswordEncryptDto;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.PasswordVerifyDto;
import com.brasanor.yundt.cube.center.user.ext.user.IPasswordEncryptExt;
import com.brasanor.yundt.cube.center.user.ext.user.IPasswordVerifytExt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "密码验证", descr = "密码验证:默认按照md5方式验证，应用需要按自定义的加密方式进行验证")
public class PasswordVerifyExtImpl implements IPasswordVerifytExt<Boolean, PasswordVerifyDto> {

	/**
	 * Whichever IPasswordEncryptExt bean Spring injects here decides the hash, so only passwords
	 * stored with that same scheme can match.
	 */
	@Autowired
	IPasswordEncryptExt<String, PasswordEncryptDto>  passwordEncryptExt;
	
	@Override
	public Boolean execute(PasswordVerifyDto passwordVerifyDto) {
		// 先对输入密码进行加密
		String  md5Password=passwordEncryptExt.execute(PasswordEncryptDto.init(passwordVerifyDto.getInputPassword(),passwordVerifyDto.getSalt(),passwordVerifyDto.getTenantId(),passwordVerifyDto.getInstanceId()));
		// 与数据库中密码对比。相同，即验证通过
		if(md5Password.equals(passwordVerifyDto.getDbPassword())){
			return true;
		}
		// String.equals is case-sensitive and returns false for a null stored password rather than
		// throwing.
		return false;
	}
}
