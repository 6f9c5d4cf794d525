/*
 * Default password hashing: the input password, with the salt appended when one is present, is
 * turned into a lowercase hexadecimal MD5 digest.
 */
package com.brasanor.yundt.cube.center.user.biz.ext.user;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.user.api.dto.ext.user.PasswordEncryptDto;
import com.brasanor.yundt.cube.center.user.ext.user.IPasswordEncryptExt;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@CubeExtImpl(name = "密码加密方式", descr = "密码加密方式：默认使用md5加密，应用可以自行实现自己想要的加密方式覆盖默认方式")
public class PasswordEncryptExtImpl implements IPasswordEncryptExt<String, PasswordEncryptDto> {

	@Override
	public String execute(PasswordEncryptDto passwordEncryptDto) {
		// Example: password "abc" with salt "x1" is hashed as md5Hex("abcx1"), while with a null
		// or empty salt it is md5Hex("abc"). Either way the result is 32 hex characters.
		return 	StringUtils.isEmpty(passwordEncryptDto.getSalt())? 
				DigestUtils.md5Hex(passwordEncryptDto.getInputPassword()):DigestUtils.md5Hex(passwordEncryptDto.getInputPassword()+passwordEncryptDto.getSalt());
	}
	
}
