/*
 * Issues and checks one-time verification codes kept in a cache: numeric codes sent by SMS or
 * email through the message API, four-character text codes drawn into a JPEG and returned as
 * Base64, and slide puzzles whose cut-out X position is stored as the answer. Each issuing method
 * stores the expected answer under a prefixed cache key built from a unique id it returns, and the
 * matching check method reads the answer back by that id and compares it. The SMS and email path
 * also caches the delivery target under the same id, and checkVerifyCodeAndModifyPassword compares
 * that target to the request after a code check passes, then resolves the account and changes its
 * password. Sends are rate-limited per target by a marker key that lives for the configured SMS
 * limit time.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.center.message.api.IMessageApi;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckVerifyCodeAndModifyPasswordDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SlideVerifyCodeRespDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.biz.assemble.VerifyCodeConfig;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserService;
import com.brasanor.yundt.cube.center.identity.biz.service.IVerifyCodeService;
import com.brasanor.yundt.cube.center.identity.util.SlideVerifyCodeUtil;
import com.brasanor.yundt.cube.center.identity.util.VerifyCodeUtil;
import com.google.common.collect.Maps;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;
import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

import java.util.Base64;

@Service
public class VerifyCodeServiceImpl implements IVerifyCodeService {
	private static Logger logger = LoggerFactory.getLogger(VerifyCodeServiceImpl.class);
    /***
     * 校验验证码的缓存是否一次性，默认为true, 为true时验证成功后就删除验证码的缓存
     */
    @Value("${yundt.cube.center.identity.removeCaptchaAfterCheck:true}")
    private boolean removeCache = true;
    
    @Resource
    private IMessageApi messageApi;
    
	@Autowired
    ICacheService cacheService;
	
    @Resource
    private VerifyCodeConfig verifyCodeConfig;
    
    @Resource
    private IUserService userService;

    /**
     * Keyed by target alone, without instance or tenant, so the resend cooldown for an address is
     * shared by every instance that sends to it.
     */
    private String getCodeTimeKey(String target) {
        return "codeLimitTime#" + target;
    }
    
    private String getPhoneCodeKey(String key) {
        return "phone_code_unique_id#" + key;
    }
    private String getImageCodeKey(String key) {
        return "image_code_unique_id#" + key;
    }

    private String getEmailCodeKey(String key) {
        return "email_code_unique_id#" + key;
    }
    private String getSlideCodeKey(String key) {
        return "slide_code_unique_id#" + key;
    }
    /**
     * Holds the address a phone or email code was sent to, so a later password reset can confirm
     * the code belongs to the account being changed.
     */
    private String getCodeTargetKey(String key) {
        return "code_target_unique_id#" + key;
    }

    /***
     * 发送短信验证码
     *
     * @param target
     * @param type   短信类型 1.短信  其他.邮箱
     *               <p>
     *               return uniqueId
     */
    @Override
    public String sendVerifyCode(Long tenantId, Long instanceId, Integer type, String target) {
    	logger.info("----------------target{}发送短信-----------", target);
    	String name;
    	String uniqueId;
    	// Only 1 selects SMS; any other value is treated as email, and a null type throws from
    	// equals.
    	if(type.equals(1)) {
    		 name = "手机[" + target + "]";
    		 // Example: target "abc", instance 7 and clock 1000 give "smsabc71000"; the email
    		 // branch gives "emailabc71000".
    		 uniqueId = "sms" + target + instanceId + System.currentTimeMillis();
    	}else {
    		name = "邮箱[" + target + "]";
   		 	uniqueId = "email" + target + instanceId + System.currentTimeMillis();
    	}
        //手机号码设置条件操作
        String code = cacheService.getCache(getCodeTimeKey(target), String.class);
        // Any non-empty marker means a code went to this target within the limit time, so the
        // request is refused.
        if (!StringUtils.isEmpty(code)) {
            throw new BizException(name + verifyCodeConfig.getSmsLimitTime() + "秒内不能重发验证码");
        }
        
        // The marker is written before sending, so a send that fails still blocks a retry until
        // the limit time passes.
        cacheService.setCache(getCodeTimeKey(target), uniqueId, verifyCodeConfig.getSmsLimitTime());

        String verifyCode = VerifyCodeUtil.generateTextCode(0, verifyCodeConfig.getVerifyCodeLength(), null);
        MessageReqDto messageReqDto = new MessageReqDto();
        messageReqDto.setMsgType(type);
        messageReqDto.setInstanceId(instanceId);
        messageReqDto.setTenantId(tenantId);
        messageReqDto.setTargets(target);
        messageReqDto.setTemplateParam(Maps.newHashMap());
        if (type.equals(1)) {
            messageReqDto.setTemplateCode(verifyCodeConfig.getSmsTemplateCode());
            messageReqDto.getTemplateParam().put(verifyCodeConfig.getSmsTplParamCode(), verifyCode);
            messageReqDto.setContent("短信验证码" + verifyCode);
            // On interruption the flag is restored and a BizException is thrown before the code is
            // cached, so no usable code exists for this uniqueId.
            try {
				messageApi.send(messageReqDto);
			} catch (InterruptedException e) {
				e.printStackTrace();
				Thread.currentThread().interrupt();
				throw new BizException(name + "验证码发送失败");
			}
            logger.info("uniqueId:" + uniqueId + ",vaildTime:" + verifyCodeConfig.getCodeValidTime());
            // The code is cached only after send returns, under the phone prefix that
            // checkPhoneCode reads.
            cacheService.setCache(getPhoneCodeKey(uniqueId), verifyCode,verifyCodeConfig.getCodeValidTime());
        } else {
        	messageReqDto.setContentType(0);
        	messageReqDto.setContent("");
            messageReqDto.setTitle(verifyCodeConfig.getEmailTitle());
            messageReqDto.setSender(verifyCodeConfig.getEmailSender());
            messageReqDto.setTemplateCode(verifyCodeConfig.getEmailTemplateCode());
            messageReqDto.getTemplateParam().put(verifyCodeConfig.getEmailTplParamCode(), verifyCode);
            try {
				messageApi.sendMail(messageReqDto);
			} catch (InterruptedException e) {
				e.printStackTrace();
				Thread.currentThread().interrupt();
				throw new BizException(name + "验证码发送失败");
			}
            // Cached under the email prefix that checkEmailCode reads, with the same lifetime as
            // the SMS code.
            cacheService.setCache(getEmailCodeKey(uniqueId), verifyCode,verifyCodeConfig.getCodeValidTime());
        }
        // Stored with the same lifetime as the code, so the target and the code expire together.
        cacheService.setCache(getCodeTargetKey(uniqueId), target, verifyCodeConfig.getCodeValidTime());
        return uniqueId;
    }

    /**
     * 生成图片验证码
     */
    @Override
    public Map<String,String> sendVerifyCodeByImg(){
        String verifyCode=VerifyCodeUtil.generateTextCode(1,4,null);
        // Turns any lowercase l into L so the drawn text shows no lowercase l; checks compare
        // without case, so the answer still matches.
        verifyCode=verifyCode.replaceAll("l","L");
        String key="image"+ UUID.randomUUID().toString();
        // Lifetime is 60*10, which is 600 seconds or ten minutes, in the seconds unit the SMS
        // limit message uses for setCache.
        cacheService.setCache(getImageCodeKey(key),verifyCode,60*10);
        logger.info("验证码获取,uniqueId："+key);
        BufferedImage bufferedImage= VerifyCodeUtil.generateImageCode(verifyCode,90,30,3,true, Color.WHITE,Color.BLACK,null);
        Map<String,String> result=new HashMap<>(2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
			// If encoding fails the map holds only a "result" message and no "image" or
			// "uniqueId", while the cached code stays until it expires.
			ImageIO.write(bufferedImage, "JPEG", out);
		} catch (IOException e) {
			logger.info("",e);
			result.put("result", IdentityExceptionCode.VERIFYCODE_CREATE_ERROR.getMsg());
			return result;
		}
        byte[] data = out.toByteArray();
        //对字节数组Base64编码
        Base64.Encoder encoder = Base64.getEncoder();
        // Plain Base64 of the JPEG bytes with no data URI prefix.
        String imgUrl = encoder.encodeToString(data);
        result.put("image",imgUrl);
        result.put("uniqueId",key);
        return result;
    }
    
    @Override
	public SlideVerifyCodeRespDto sendSlideVerifyCode() {
    	SlideVerifyCodeRespDto imageVerificationVo = null;
    	File originImageFile = null;
		File templateImageFile = null;
		File borderImageFile = null;
    	try {
    		InputStream originImageStream = this.getClass().getClassLoader()
					.getResourceAsStream("static/targets/2.jpg");
    		// Each classpath resource is copied to a temporary file because the slide utilities
    		// take File arguments; the finally block removes them.
    		originImageFile = SlideVerifyCodeUtil.createFile(originImageStream, ".jpg");
    		InputStream templateImageStream = this.getClass().getClassLoader()
					.getResourceAsStream("static/templates/template.png");
    		templateImageFile = SlideVerifyCodeUtil.createFile(templateImageStream, ".png");
    		InputStream borderImageStream = this.getClass().getClassLoader()
					.getResourceAsStream("static/templates/border.png");
    		borderImageFile = SlideVerifyCodeUtil.createFile(borderImageStream, ".png");
    		// File type is the text after the last dot, e.g. "png" for the created template and
    		// border files.
    		String borderImageFileType = borderImageFile.getName().substring(borderImageFile.getName().lastIndexOf(".") + 1);
    		String originImageFileType = originImageFile.getName().substring(originImageFile.getName().lastIndexOf(".") + 1);
    		String templateImageFileType = templateImageFile.getName().substring(templateImageFile.getName().lastIndexOf(".") + 1);
    		// 读入原始图片
    		BufferedImage verificationImage = ImageIO.read(originImageFile);
    		// 读入模板图片
    		BufferedImage readTemplateImage = ImageIO.read(templateImageFile);
    		// 读入边框图片
    		BufferedImage borderImage = ImageIO.read(borderImageFile);
    		// 生成随机坐标
    		imageVerificationVo = SlideVerifyCodeUtil.generateCutoutCoordinates(verificationImage, readTemplateImage);
			// X and Y are read now because the cutout calls below replace imageVerificationVo with
			// the objects they return.
			int Y = imageVerificationVo.getY();
			int X = imageVerificationVo.getX();
    		// 抠图
    		imageVerificationVo = SlideVerifyCodeUtil.pictureTemplateCutout(originImageFile, originImageFileType, templateImageFile, templateImageFileType, imageVerificationVo.getX(), imageVerificationVo.getY());
    		imageVerificationVo = SlideVerifyCodeUtil.cutoutImageEdge(imageVerificationVo, borderImage, borderImageFileType);
    		// Y is set back on the final object so the client can place the piece vertically.
    		imageVerificationVo.setY(Y);
    		
    		 String key=UUID.randomUUID().toString();
    		 //保存X坐标到缓存
    		cacheService.setCache(getSlideCodeKey(key), X, verifyCodeConfig.getCodeValidTime());
    		imageVerificationVo.setSlideUniqueId(key);
    	}catch (IOException e) {
			logger.error(e.getMessage(), e);
			IdentityExceptionCode.throwBizException(IdentityExceptionCode.IO_EXCEPTON); 
		}finally {
			// deleteQuietly accepts null, so files never created because an earlier step threw are
			// skipped without error.
			FileUtils.deleteQuietly(originImageFile);
			FileUtils.deleteQuietly(templateImageFile);
			FileUtils.deleteQuietly(borderImageFile);
		}
		return imageVerificationVo;
	}
    
    @Override
	public boolean checkSlideCode(Integer slideX, String slideUniqueId, boolean clearCache) {
		boolean flag = false;
		 if(slideX==null || StringUtils.isEmpty(slideUniqueId)){
	        	return flag;
	        }
		 	Integer slideXCache=cacheService.getCache(getSlideCodeKey(slideUniqueId), Integer.class);
	        if(slideXCache != null) {
	        	// Passes when the offset is within the threshold, e.g. cached 120, slideX 123,
	        	// threshold 5 gives |120-123| = 3 <= 5, true.
	        	flag = Math.abs(slideXCache - slideX) <= verifyCodeConfig.getThresholdValue();
	        }
	        // The entry is expired whatever the outcome, so with clearCache a wrong attempt also
	        // consumes the puzzle.
	        if(clearCache) {
	        	cacheService.expire(getSlideCodeKey(slideUniqueId), 0);
	        }
		return flag;
	}

	@Override
    public boolean checkImageCode(String verifycode, String uniqueId) {
        boolean flag = false;
        if(StringUtils.isEmpty(verifycode) || StringUtils.isEmpty(uniqueId)){
        	return flag;
        }
        String verifyCodeCache="";
        if(!StringUtils.isEmpty(uniqueId)) {
            //缓存中取出验证码
        	verifyCodeCache=cacheService.getCache(getImageCodeKey(uniqueId),String.class);
            // The cached code is deleted before comparing, so with removeCache on each code allows
            // one attempt, right or wrong.
            if(!StringUtils.isEmpty(verifyCodeCache) && removeCache) {
                cacheService.delCache(getImageCodeKey(uniqueId));
            }
        }
        // Match ignores case; an expired or unknown id yields null and returns false.
        if (verifyCodeCache!= null && verifyCodeCache.equalsIgnoreCase(verifycode)) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /***
     * 根据类型校验验证码 1.图片  2.手机  3.邮箱
     */
    @Override
    public boolean checkVerifyCode(String verifycode, String uniqueId,Integer type) {
    	// These numbers differ from sendVerifyCode, where 1 means SMS; here 2 is phone and 3 is
    	// email, and any other value returns false.
    	if(type.equals(1)) {
    		 return checkImageCode(verifycode, uniqueId);
    	}else if(type.equals(2)) {
    		return checkPhoneCode(verifycode, uniqueId);
    	}else if(type.equals(3)) {
    		return checkEmailCode(verifycode, uniqueId);
    	}
    	return false;
    }
    
    @Override
    public boolean checkPhoneCode(String verifycode, String uniqueId) {
    	logger.info("------------uniqueId:" + uniqueId);
        boolean flag = false;
        if(StringUtils.isEmpty(verifycode) || StringUtils.isEmpty(uniqueId)){
        	return flag;
        }
        String verifyCodeCache="";
        if(!StringUtils.isEmpty(uniqueId)) {
            //缓存中取出验证码
        	verifyCodeCache=cacheService.getCache(getPhoneCodeKey(uniqueId),String.class);
            // As with image codes, a found code is removed before the comparison, so a wrong guess
            // also consumes it.
            if(!StringUtils.isEmpty(verifyCodeCache) && removeCache) {
                cacheService.delCache(getPhoneCodeKey(uniqueId));
            }
        }
        
        if(verifyCodeCache != null && verifyCodeCache.equalsIgnoreCase(verifycode)) {
            flag = true;
        } else {
            flag = false;
        }
        // Logs only whether a code was found, never the code itself.
        logger.info("----------------verifyCodeCache found:" + (verifyCodeCache != null));
        return flag;
    }
    
    @Override
    public boolean checkEmailCode(String verifycode, String uniqueId) {
        boolean flag = false;
        if(StringUtils.isEmpty(verifycode) || StringUtils.isEmpty(uniqueId)){
        	return flag;
        }
        String verifyCodeCache="";
        if(!StringUtils.isEmpty(uniqueId)) {
            //缓存中取出验证码
        	verifyCodeCache=cacheService.getCache(getEmailCodeKey(uniqueId),String.class);
            if(!StringUtils.isEmpty(verifyCodeCache) && removeCache) {
                cacheService.delCache(getEmailCodeKey(uniqueId));
            }
        }
        // Same one-attempt, case-insensitive comparison as the phone check, against the
        // email-prefixed key.
        if(verifyCodeCache != null && verifyCodeCache.equalsIgnoreCase(verifycode)) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }
    
    /***
     * 检查验证码，并修改密码
     */
	@Override
	public void checkVerifyCodeAndModifyPassword(CheckVerifyCodeAndModifyPasswordDto reqDto) {
		boolean checkResult=false;
		// Only types 2 and 3 are checked; any other type leaves checkResult false and fails with
		// VERIFYCODE_CONFIRM_ERROR.
		if(reqDto.getType().equals(2)) {
			checkResult=this.checkPhoneCode(reqDto.getVerifyCode(), reqDto.getUniqueId());
		}else if(reqDto.getType().equals(3)) {
			checkResult=this.checkEmailCode(reqDto.getVerifyCode(), reqDto.getUniqueId());
		}
		if(!checkResult) {
			IdentityExceptionCode.throwBizException(IdentityExceptionCode.VERIFYCODE_CONFIRM_ERROR);
		}
		// Read after the code check, which may already have deleted the code, but the target entry
		// remains until its own expiry.
		String codeTarget = cacheService.getCache(getCodeTargetKey(reqDto.getUniqueId()), String.class);
		// Rejects a valid code used for a different target, so a code sent to one address cannot
		// change another account's password.
		if(codeTarget == null || !codeTarget.equals(reqDto.getTarget())) {
			IdentityExceptionCode.throwBizException(IdentityExceptionCode.VERIFYCODE_CONFIRM_ERROR);
		}
		
		Long instanceId=reqDto.getInstanceId();
		if(instanceId==null) {
			// Falls back to the instance id of the current request context when the request does
			// not give one.
			instanceId=ServiceContext.getContext().getRequestInstanceId();
		}
		// Looks up the user by target, domain and instance; the password changes only after both
		// checks above pass.
		Long userId=userService.checkAccount(reqDto.getTarget(), reqDto.getDomain(), instanceId);
		userService.modifyPassword(userId, reqDto.getNewPassword());
	}

}
