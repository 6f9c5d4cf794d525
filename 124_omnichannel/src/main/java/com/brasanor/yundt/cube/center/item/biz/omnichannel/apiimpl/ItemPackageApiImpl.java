/*
 * Handles the write operations for packages by delegating every call to the injected package
 * service. Adding a package returns the service's Long result wrapped in a RestResponse. Modify,
 * remove and the on- or off-sale switch return RestResponse.VOID once the service completes.
 * Exceptions thrown by the service reach the caller unchanged.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.IItemPackageApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageOnOrOffSalesReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageReqDto;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.IPackageService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 包装关联信息
 */
@Service
public class ItemPackageApiImpl implements IItemPackageApi {

    @Resource
    private IPackageService packageService;

    /**
     * 新增散包装
     *
     * @param addReqDto
     * @return
     */
    @Override
    public RestResponse<Long> addPackage(PackageReqDto addReqDto){
        // The service's Long result is returned as the body.
        return new RestResponse<>(this.packageService.addPackage(addReqDto));
    }

    /**
     * 更新散包装
     *
     * @param modifyReqDto
     * @return
     */
    @Override
    public RestResponse<Void> modifyPackage(PackageReqDto modifyReqDto) {
        this.packageService.modifyPackage(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * 根据货架id集合删除货架
     *
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> removePackage(String ids) {
        // ids arrives as a single string, and the service parses it into individual ids.
        this.packageService.removePackage(ids);
        return RestResponse.VOID;
    }

    /**
     * 批量操作货架上线下线
     *
     * @param packageOnOrOffSalesReqDto
     * @return
     */
    @Override
    public RestResponse<Void> onSalesOrNot(PackageOnOrOffSalesReqDto packageOnOrOffSalesReqDto){
        // The whole request DTO is handed over, so the service reads both the target records and
        // the requested sale state from it.
        this.packageService.onSalesOrNot(packageOnOrOffSalesReqDto);
        return RestResponse.VOID;
    }
}
