package com.brasanor.yundt.cube.center.account.api.dto.response.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 账户中心-流水交易类型
 */
@ApiModel(value="AccountFlowChangeTypeRespDto",description="账户流水交易类型枚举")
public class AccountFlowChangeTypeRespDto extends BaseReqDto{

    
    /**
	 * <p>Fields: changeType </p>
	 */
	@ApiModelProperty(name = "changeType",value="交易类型code")
	private String changeType;
	/**
	 * <p>Fields: changeTypeDesc </p>
	 */
	@ApiModelProperty(name = "changeTypeDesc",value="交易类型说明")
	private String changeTypeDesc;
	
	/**
	 * class constructor
	 * @param changeType
	 * @param changeTypeDesc
	 */
	public AccountFlowChangeTypeRespDto( String changeType, String changeTypeDesc ) {
		// Declaring this constructor removes the implicit no-argument one, so every instance has
		// to be built with both values. Neither value is checked, so either may be null.
		super();
		this.changeType = changeType;
		this.changeTypeDesc = changeTypeDesc;
	}

	/**
	 * method [获得changeType]
	 * @return changeType : return the property changeType.
	 */
	public String getChangeType() {
		// Returns the code as given to the constructor or setter. Nothing here limits it to a
		// known set of change types.
		return changeType;
	}

	/**
	 * method [设置changeType]
	 * @param  : changeType to set.
	 */
	public void setChangeType( String changeType ) {
		this.changeType = changeType;
	}

	/**
	 * method [获得changeTypeDesc]
	 * @return changeTypeDesc : return the property changeTypeDesc.
	 */
	public String getChangeTypeDesc() {
		return changeTypeDesc;
	}

	/**
	 * method [设置changeTypeDesc]
	 * @param  : changeTypeDesc to set.
	 */
	public void setChangeTypeDesc( String changeTypeDesc ) {
		this.changeTypeDesc = changeTypeDesc;
	}
	
	
}
