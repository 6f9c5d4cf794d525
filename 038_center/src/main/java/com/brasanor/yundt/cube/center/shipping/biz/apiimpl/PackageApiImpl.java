/*
 * Exposes the package operations over a remote API. Package changes are handed to the package
 * service, and package split configurations are handed to the split config service. Where a method
 * takes an id from the path, that id is written into the request object or entity before
 * delegation, so it wins over any id in the body. Split configs are copied field by field from the
 * request DTO into a new PackageSplitConfigEo. The class keeps no state of its own besides the two
 * injected services.
 */
package com.brasanor.yundt.cube.center.shipping.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.dto.RequestDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shipping.api.IPackageApi;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageModReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackagePackedReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageSplitConfigCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageSplitConfigUpdateReqDto;
import com.brasanor.yundt.cube.center.shipping.biz.service.IPackageService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IPackageSplitConfigService;
import com.brasanor.yundt.cube.center.shipping.dao.eo.PackageSplitConfigEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("packageApi")
public class PackageApiImpl implements IPackageApi {

  @Resource
  IPackageService packageService;

  @Resource
  private IPackageSplitConfigService packageSplitConfigService;

  @Override
  public RestResponse<Void> modifyPackage(@Valid PackageReqDto packageReqDto) {
    // The request goes to the manual modify path of the service unchanged; no id or delivery
    // fields are touched here, unlike the overload below.
    packageService.modifyPackageManual(packageReqDto);
    return RestResponse.VOID;
  }

  @Override
  public RestResponse<Void> modifyPackage(Long id, PackageModReqDto packageDto) {
    // The path id overwrites any id in the body, so a body cannot redirect the update to another
    // package.
    packageDto.setId(id);
    // 发货单关联信息不允许通过此接口修改
    packageDto.setDeliveryOrderId(null);
    packageDto.setDeliveryOrderNo(null);
    packageService.modifyPackage(packageDto);
    return RestResponse.VOID;
  }

  @Override
  public RestResponse<Void> packed(Long id ,PackagePackedReqDto packedReqDto) {
    // Same rule as in modifyPackage: the path id decides which package is marked as packed.
    packedReqDto.setId(id);
    packageService.packed(packedReqDto);
    return RestResponse.VOID;
  }

  @Override
  public RestResponse<Long> addPackageSplitConfig(
      PackageSplitConfigCreateReqDto packageSplitConfigCreateReqDto) {
    PackageSplitConfigEo packageSplitConfigEo = new PackageSplitConfigEo();
    // A fresh entity is filled from the create DTO, so only fields present on the DTO reach the
    // service.
    DtoHelper.dto2Eo(packageSplitConfigCreateReqDto,packageSplitConfigEo);
    // The response carries whatever id the service returns for the new config.
    return new RestResponse(packageSplitConfigService.addPackageSplitConfig(packageSplitConfigEo));
  }

  @Override
  public RestResponse<Void> modifyPackageSplitConfig(Long id,
      PackageSplitConfigUpdateReqDto packageSplitConfigUpdateReqDto) {
    PackageSplitConfigEo packageSplitConfigEo = new PackageSplitConfigEo();
    DtoHelper.dto2Eo(packageSplitConfigUpdateReqDto,packageSplitConfigEo);
    // The id is set after the copy so the path id replaces any id that dto2Eo copied from the
    // body.
    packageSplitConfigEo.setId(id);
    packageSplitConfigService.modifyPackageSplitConfig(packageSplitConfigEo);
    return RestResponse.VOID;
  }

  @Override
  public RestResponse<Void> removeConfigById(Long id, String filter) {
    RequestDto requestDto = new RequestDto();
    if (StringUtils.isNotBlank(filter)) {
      requestDto = JSON.parseObject(filter, RequestDto.class);
    }
    List<Long> ids = new ArrayList<>();
    // The single id is wrapped in a one-element list because the service only offers batch removal
    // by ids.
    ids.add(id);
    packageSplitConfigService.removeByIds(ids);
    return RestResponse.VOID;
  }

  @Override
  public RestResponse<Void> removeConfigByCode(String code, String filter) {
    RequestDto requestDto = new RequestDto();
    if (StringUtils.isNotBlank(filter)) {
      requestDto = JSON.parseObject(filter, RequestDto.class);
    }
    packageSplitConfigService.removeByCode(code);
    return RestResponse.VOID;
  }

}
