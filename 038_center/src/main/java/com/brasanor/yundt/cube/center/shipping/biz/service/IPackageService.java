package com.brasanor.yundt.cube.center.shipping.biz.service;

import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDetailDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageModReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackagePackedReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageShippingLogRespDto;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * 发货包裹表(Package)表服务接口
 */
public interface IPackageService {
    /**
     * 修改包裹信息
     * @param packageReqDto
     */
    void modifyPackageManual(PackageReqDto packageReqDto);

    /**
     * 修改包裹信息
     * @param packageModReqDto
     */
    void modifyPackage(PackageModReqDto packageModReqDto);

    /**
     * Queries by delivery order id and returns a single PackageRespDto. This differs from
     * queryByDeliveryIds, which takes a collection of ids and returns a list of PackageDto. Use
     * queryByDeliveryIds when several delivery orders must be read in one call.
     */
    PackageRespDto queryByDeliveryOrderId(Long deliveryId);

    /**
     * 根据订单Id和状态查询包裹数量
     * @param deliveryId
     * @param status
     * @return
     */
    int countByStatus(Long deliveryId, String status);

    /**
     * 根据订单Id和状态查询包裹数量
     * @param deliveryId
     * @param status
     * @return
     */
    int countByStatus(Long deliveryId, Set<String> status);

    /**
     * 根据Ids查询
     *
     * @param Ids
     * @return
     */
    PackageRespDto queryByPackageIds(Collection<Long> Ids);

    /**
     * 根据Ids查询
     *
     * @param ids
     * @return
     */
    List<PackageDto> queryByDeliveryIds(Collection<Long> ids);

    /**
     * 根据主键查询
     *
     * @param id id
     * @return
     */
    PackageDto queryById(Long id);

    /**
     * 根据运单号查询
     *
     * @param code 运单号
     * @return
     */
    List<PackageDto> queryByShippingNo(String code);

    /**
     * 根据订单号查询
     *
     * @param orderNos
     * @return
     */
    List<PackageDto> queryByOrderNos(Collection<String> orderNos);

    /**
     * 根据ID修改状态
     * @param id
     * @param status
     */
    void updateStatusById(Long id,String status);

    /**
     * 根据包裹id查询商品详情信息
     * @param packageIds
     * @return
     */
    List<PackageDetailDto> queryDetailByPackageIds(Collection<Long> packageIds);

    /**
     * 物流信息查询
     */
    void trace() throws Exception;

    /**
     *扫描打包
     * @param packagePackedReqDto
     */
    void packed(PackagePackedReqDto packagePackedReqDto);

    /**
     * 查询快递公司log
     * @param id
     * @return
     */
    PackageShippingLogRespDto queryPackLogById(Long id);

    /**
     * 查询快递公司log
     * @param packageDto
     * @return
     */
    PackageShippingLogRespDto queryPackLog(PackageDto packageDto);
}
