/*
 * Resolves who the current user is in seller terms and reads item-module settings with built-in
 * defaults. getRoleType classifies the context user by role code, and getSellerId and
 * getSellerIdNoEx use that class to build a seller query scoped to the context instance, falling
 * back to a seller id kept in the user record. getShopIdByContext chains on getSellerId to pick
 * the seller's first shop. needAudit, getDirMaxLevel and getItemPublishChannel read the injected
 * config, and a failed or empty read falls back to a fixed default instead of propagating.
 */
package com.brasanor.yundt.module.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.module.api.IConfig;
import com.brasanor.module.bo.ConfigItem;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserVo;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.constant.UserConstant;
import com.brasanor.yundt.module.item.api.constants.ItemConstant;
import com.brasanor.yundt.module.item.api.enums.ItemModuleExceptionCode;
import com.brasanor.yundt.module.item.biz.extension.itempublishchannel.IItemPublishChannel;
import com.brasanor.yundt.module.item.biz.extension.itempublishchannel.ItemPublishH5Channel;
import com.brasanor.yundt.module.item.biz.service.IItemCommonService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 商品中心公共方法类
 *
 */
@Service
public class ItemCommonServiceImpl implements IItemCommonService {

  private static final Logger         logger = LoggerFactory.getLogger( ItemCommonServiceImpl.class );

  @Resource
  private ISellerQueryApi             sellerQueryApi;
  @Resource
  private IUserQueryApi               userQueryApi;
  @Resource
  private IContext                    context;

  @Resource
  private IShopQueryApi               shopQueryApi;

  /**
   * Bound by name to the item module's configuration; every config read below goes through it.
   */
  @Resource(name = "yundt.module.item")
  private IConfig                     config;

  /**
   * 获取当前用户sellerId
   *
   * @return
   */
  @Override
  public Long getSellerId() {
    // The query condition depends on role: an operator searches by the self-merchant group, a
    // merchant by owner id, and any other role sets neither, so only the instance filter applies.
    SellerQueryReqDto reqExam = new SellerQueryReqDto();
    SellerRespDto result = null;
    Integer roleType = getRoleType();
    Long userId = context.userId();

    if( UserConstant.OPERATOR.equals( roleType ) ) {
      reqExam.setGroupId( ItemConstant.SELF_MERCHANT_FLAG );
    } else if( UserConstant.MERCHANT.equals( roleType ) ) {
      reqExam.setOwnerId( userId );
    }

    // 需要通过instanceId过滤
    reqExam.setInstanceId( context.instanceId() );

    RestResponse<List<SellerRespDto>> restResponse = sellerQueryApi.queryList( reqExam );
    logger.debug( "查询结果为，{}", JSON.toJSONString( restResponse ) );

    // When several sellers match, only the first returned one is used.
    List<SellerRespDto> list = restResponse.getData();

    if( CollectionUtils.isNotEmpty( list ) ) {
      result = list.get( 0 );
    } else {
      // Fallback when the filtered query finds nothing: the user's extension field is read as a
      // seller id, so a non-numeric extension makes Long.valueOf throw NumberFormatException.
      UserDto userDto = userQueryApi.queryById( userId, null ).getData();
      if( null != userDto && StringUtils.isNotBlank( userDto.getExtension() ) ) {
        result = sellerQueryApi.queryById( Long.valueOf( userDto.getExtension() ) ).getData();
      }
    }

    // Reached with null when both the list query and the extension fallback found nothing, and the
    // user is then rejected as having no seller.
    if( result == null ) {
      BizExceptionHelper.throwBizException( ItemModuleExceptionCode.SELLER_NOT_EXIST );
    }
    logger.info( "当前用户sellerId:{}", result.getId() );

    return result.getId();
  }

  /**
   * 获取当前用户sellerId
   *
   * @return
   */
  @Override
  @Nullable
  public Long getSellerIdNoEx() {
    // Same lookup as getSellerId, except that a missing seller yields null and a log line instead
    // of an exception, so callers must handle null.
    SellerQueryReqDto reqExam = new SellerQueryReqDto();
    SellerRespDto seller = null;
    Integer roleType = getRoleType();
    Long userId = context.userId();

    if( UserConstant.OPERATOR.equals( roleType ) ) {
      reqExam.setGroupId( ItemConstant.SELF_MERCHANT_FLAG );
    } else if( UserConstant.MERCHANT.equals( roleType ) ) {
      reqExam.setOwnerId( userId );
    }

    // 需要通过instanceId过滤
    reqExam.setInstanceId( context.instanceId() );

    List<SellerRespDto> list = sellerQueryApi.queryList( reqExam ).getData();

    if( CollectionUtils.isNotEmpty( list ) ) {
      seller = list.get( 0 );
    } else {
      UserDto userDto = userQueryApi.queryById( userId, null ).getData();
      if( null != userDto && StringUtils.isNotBlank( userDto.getExtension() ) ) {
        seller = sellerQueryApi.queryById( Long.valueOf( userDto.getExtension() ) ).getData();
      }
    }

    if( null == seller ) {
      logger.info( "根据当前用户查询不到商户信息, userId={}", userId );
      return null;
    }

    logger.info( "当前用户sellerId:{}", seller.getId() );

    return seller.getId();
  }

  /**
   * 查询用户的roleType
   *
   * @return
   */
  @Override
  public Integer getRoleType() {
    Long userId = context.userId();
    // Default role when the user has no roles or none of the known codes match.
    Integer roleType = UserConstant.CONSUME;
    String[] res = { ItemConstant.USER_DTO_ROLE };

    String view = "{}";
    UserVo userVo = userQueryApi.queryByIdAndResource( userId, res, view ).getData();

    if( null == userVo || CollectionUtils.isEmpty( userVo.getRoleSet() ) ) {
      return roleType;
    }
    for( RoleDto roleDto : userVo.getRoleSet() ) {
      // The first role in iteration order that matches either pair decides the result; within one
      // role the platform codes are tested before the merchant codes.
      if( ItemConstant.PLAT_MGMT.equals( roleDto.getCode() ) || ItemConstant.PLAT_MGMT_CHILD.equals( roleDto.getCode() ) ) {
        roleType = UserConstant.OPERATOR;
        break;
      } else if( ItemConstant.MERCHANT_MGMT.equals( roleDto.getCode() ) || ItemConstant.MERCHANT_MGMT_CHILD.equals( roleDto.getCode() ) ) {
        roleType = UserConstant.MERCHANT;
        break;
      }
    }
    logger.info( "当前用户roleType:{}", roleType );
    return roleType;
  }

  /**
   * 商品发布是否需要审核
   *
   * @return
   */
  @Override
  public Boolean needAudit() {
    ConfigItem configItem = null;
    try {
      // The key is read from config.nameSpace(), while getDirMaxLevel reads from the item config
      // group instead.
      configItem = config.fetchOne( config.nameSpace(), "com.brasanor.yundt.item.itemAuditReqDto" );
    } catch( Exception e ) {
      logger.error( "needAudit.error...", e );
    }
    // A failed fetch, a missing item or a null value all default to "true", so auditing is on
    // unless configured otherwise.
    if( null == configItem || null == configItem.getValue() ) {
      logger.info( "【商品发布是否需要审核未配置，默认true】" );
      configItem = new ConfigItem();
      configItem.setValue( "true" );
    }
    // Boolean.valueOf is true only for "true" in any case; a configured "yes" or "1" gives false.
    return Boolean.valueOf( configItem.getValue() );
  }



  /**
   * 获取发布渠道对应的实现类
   *
   * @return
   */
  @Override
  public IItemPublishChannel getItemPublishChannel( String publishChannel ) {

    List<IItemPublishChannel> iItemPublishChannelList = null;

    try {
      // Channel implementations come from config extensions; a fetch error is logged and treated
      // like an empty list.
      iItemPublishChannelList = config.fetchListExtension( IItemPublishChannel.class );
    } catch( Exception e ) {
      logger.error( "getItemPublishChannel.error...", e );
    }
    // With a non-empty list the first channel whose code equals publishChannel is returned, or
    // null when none matches; the H5 channel is the fallback only when the list is empty or could
    // not be fetched.
    if( CollectionUtils.isNotEmpty( iItemPublishChannelList ) ) {
      return iItemPublishChannelList.stream().filter( e -> e.getPublishChannelCode().equals( publishChannel ) )
          .findFirst().orElse( null );
    }
    return new ItemPublishH5Channel();
  }

  /**
   * 类目最大层级
   *
   * @return
   */
  @Override
  public Integer getDirMaxLevel( String key ) {
    ConfigItem configItem = null;
    try {
      configItem = config.fetchOne( ItemConstant.CONFIG_GROUP_ITEM, key );
    } catch( Exception e ) {
      logger.error( "getDirMaxLevel.error...", e );
    }
    // Missing or failed config gives the default of 3 levels; a non-numeric configured value makes
    // Integer.valueOf throw NumberFormatException.
    if( null == configItem || configItem.getValue() == null ) {
      logger.info( "【类目最大层级未配置，默认3级】" );
      configItem = new ConfigItem();
      configItem.setValue( "3" );
    }
    return Integer.valueOf( configItem.getValue() );
  }

  /**
   * 通过当前用户context上下文获取shopId
   *
   * @return
   */
  @Override
  public ShopDto getShopIdByContext() {
    // getSellerId throws when the current user has no seller, so no shop query is made in that
    // case.
    Long sellerId = getSellerId();
    // Page 1 with size 1 fetches just the seller's first shop.
    PageInfo<ShopDto> pageInfo = shopQueryApi.queryBySellerId( sellerId, 1, 1 ).getData();

    if( null == pageInfo || CollectionUtils.isEmpty( pageInfo.getList() ) ) {
      BizExceptionHelper.throwBizException( ItemModuleExceptionCode.SELLER_NOT_EXIST );
    }
    return pageInfo.getList().get( 0 );
  }
}
