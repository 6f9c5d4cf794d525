/*
 * Serves the extended organization operations under /v2/organization. These cover creating,
 * changing, enabling, re-ordering and removing organizations, linking virtual organizations to
 * business ones, and maintaining organization info records, plus lookups by id, code, credit code,
 * third-party code and page. Each method only binds request data into arguments and forwards them
 * unchanged, mutations to the injected IOrganizationExtApi bean and lookups to the
 * IOrganizationQueryExtApi bean, then returns the delegate's RestResponse. No state is held
 * besides those two references, and no call order is imposed here.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationInfoDto;
import com.brasanor.yundt.cube.center.user.api.IOrganizationExtApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvEnableReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvTreeReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgInfoAdvReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ThridOrganizationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.VirtualRelateBusinessReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EnumRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgChannelAccountRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgEntityPropertyRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgFuncTypeRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgInfoAdvRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 对外接口实现类
 * </p>
 *
 */
@RestController
@RequestMapping("/v2/organization")
public class OrganizationExtRest implements IOrganizationExtApi, IOrganizationQueryExtApi {

    @Resource
    private IOrganizationExtApi organizationExtApi;
    /**
     * Target of every query method in this class; no lookup reads through organizationExtApi.
     */
    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

	@Override
	public RestResponse<OrgAdvOpRespDto> add(@RequestBody OrgAdvAddReqDto orgAdvAddReqDto) {
		return organizationExtApi.add(orgAdvAddReqDto);
	}

	@Override
	public RestResponse<Long> virtualRelateBusiness(@RequestBody VirtualRelateBusinessReqDto reqDto) {
		return organizationExtApi.virtualRelateBusiness(reqDto);
	}
	
	@Override
	public RestResponse<Void> virtualUnRelateBusiness(VirtualRelateBusinessReqDto reqDto) {
		return organizationExtApi.virtualUnRelateBusiness(reqDto);
	}
	
	@Override
	public RestResponse<OrgAdvOpRespDto> modify(@RequestBody OrgAdvModifyReqDto orgAdvModifyReqDto) {
		return organizationExtApi.modify(orgAdvModifyReqDto);
	}

	/**
	 * id has no required=false, so a request without it is rejected with a 400 before the delegate
	 * is called.
	 */
	@Override
	public RestResponse<Void> removeById(@RequestParam ("id") Long id) {
		return organizationExtApi.removeById(id);
	}

	/**
	 * ids is forwarded as one raw string, and no splitting or parsing of it happens here.
	 */
	@Override
	public RestResponse<Void> removeBatch(String ids) {
		return organizationExtApi.removeBatch(ids);
	}

	@Override
	public RestResponse<Void> enableOrg(@RequestBody OrgAdvEnableReqDto orgAdvEnableReqDto) {
		return organizationExtApi.enableOrg(orgAdvEnableReqDto);
	}

	/**
	 * Sorting comes in two pairs, keyed by id or by orgCode, and each forwards the single key as
	 * given.
	 */
	@Override
	public RestResponse<Void> sortUpOrgById(@RequestParam ("id") Long id) {
		return organizationExtApi.sortUpOrgById(id);
	}

	@Override
	public RestResponse<Void> sortUpOrg(@RequestParam ("orgCode") String orgCode) {
		return organizationExtApi.sortUpOrg(orgCode);
	}

	@Override
	public RestResponse<Void> sortDownOrg(@RequestParam ("orgCode") String orgCode) {
		return organizationExtApi.sortDownOrg(orgCode);
	}

	@Override
	public RestResponse<Void> sortDownOrgById(@RequestParam ("id") Long id) {
		return organizationExtApi.sortDownOrgById(id);
	}

	/**
	 * tenantId is required, while instanceId may be omitted and then arrives at the delegate as
	 * null.
	 */
	@Override
	public RestResponse<Void> migrateOldOrgData(@RequestParam (value = "tenantId") Long tenantId, @RequestParam (value = "instanceId",required = false) Long instanceId) {
		return organizationExtApi.migrateOldOrgData(tenantId,instanceId);
	}

	@Override
	public RestResponse<OrgAdvDetailRespDto> queryById(@RequestParam("id") Long id) {
		return organizationQueryExtApi.queryById(id);
	}

	/**
	 * Missing paging parameters default to page 1 of 10 rows, and the filter object is bound from
	 * query parameters by field name.
	 */
	@Override
	public RestResponse<PageInfo<OrgAdvRespDto>> queryPage(@SpringQueryMap OrgAdvQueryReqDto orgAdvQueryReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1")Integer pageNum, @RequestParam(value = "pageSize",required = false, defaultValue = "10") Integer pageSize) {
		return organizationQueryExtApi.queryPage(orgAdvQueryReqDto,pageNum,pageSize);
	}

	@Override
	public RestResponse<OrgAdvTreeRespDto> queryTree(@SpringQueryMap OrgAdvTreeReqDto orgAdvTreeReqDto) {
		return organizationQueryExtApi.queryTree(orgAdvTreeReqDto);
	}

    /**
     * The default page size here is 1000, not 10, so a caller that sends no paging gets up to 1000
     * rows on the first page.
     */
    @Override
    public RestResponse<PageInfo<OrgInfoAdvRespDto>> queryOrgInfo(@SpringQueryMap OrgInfoAdvReqDto orgInfoAdvReqDto,@RequestParam(value = "pageNum", required = false, defaultValue = "1")Integer pageNum, @RequestParam(value = "pageSize",required = false, defaultValue = "1000") Integer pageSize) {
        return organizationQueryExtApi.queryOrgInfo(orgInfoAdvReqDto,pageNum,pageSize);
    }

	/**
	 * orgName is optional and may reach the delegate as null, and paging defaults to page 1 of 100
	 * names; queryOrgCode below uses the same defaults for codes.
	 */
	@Override
	public RestResponse<PageInfo<String>> queryOrgName(@RequestParam(value = "orgName",required = false) String orgName,@RequestParam(value = "pageNum", required = false, defaultValue = "1")Integer pageNum, @RequestParam(value = "pageSize",required = false, defaultValue = "100") Integer pageSize) {
		return organizationQueryExtApi.queryOrgName(orgName,pageNum,pageSize);
	}

	@Override
	public RestResponse<PageInfo<String>> queryOrgCode(@RequestParam(value = "orgCode",required = false) String orgCode,@RequestParam(value = "pageNum", required = false, defaultValue = "1")Integer pageNum, @RequestParam(value = "pageSize",required = false, defaultValue = "100") Integer pageSize) {
		return organizationQueryExtApi.queryOrgCode(orgCode,pageNum,pageSize);
	}

	/**
	 * This and the next two lookups take no arguments, so nothing from the request is passed to
	 * the delegate.
	 */
	@Override
	public RestResponse<PageInfo<OrgEntityPropertyRespDto>> queryOrgEntityProperty() {
		return organizationQueryExtApi.queryOrgEntityProperty();
	}

	@Override
	public RestResponse<PageInfo<OrgFuncTypeRespDto>> queryOrgFuncType() {
		return organizationQueryExtApi.queryOrgFuncType();
	}

	@Override
	public RestResponse<Boolean> queryOrgModel() {
		return organizationQueryExtApi.queryOrgModel();
	}

	/**
	 * Only creditCode is mandatory; tenantId and instanceId become null when absent and are passed
	 * through in that order.
	 */
	@Override
	public RestResponse<OrgAdvInfoRespDto> queryOrgAdvInfoByCreditCode(@RequestParam("creditCode") String creditCode,@RequestParam(value = "tenantId",required = false) Long tenantId,@RequestParam(value = "instanceId",required = false)Long instanceId) {
		return organizationQueryExtApi.queryOrgAdvInfoByCreditCode(creditCode,tenantId,instanceId);

	}

	@Override
	public RestResponse<List<OrgAdvInfoRespDto>> queryOrgAdvInfoListByCreditCode(@RequestParam("creditCode") String creditCode) {
		return organizationQueryExtApi.queryOrgAdvInfoListByCreditCode(creditCode);

	}

	/**
	 * The code list is read from the JSON request body as an array of strings, and an empty array
	 * is forwarded as is.
	 */
	@Override
	public RestResponse<List<OrgAdvDetailRespDto>> queryOrgDetailByThirdCode(@RequestBody List<String> thirdCodeList){
		return organizationQueryExtApi.queryOrgDetailByThirdCode(thirdCodeList);
	}

	@Override
	public RestResponse<List<OrgAdvDetailRespDto>> queryOrgDetailByOrgCode(@RequestBody List<String> orgCodeList){
		return organizationQueryExtApi.queryOrgDetailByOrgCode(orgCodeList);
	}

	/**
	 * Unlike the other page queries, no pageNum or pageSize parameters are taken here, and the
	 * whole filter comes from the request body.
	 */
	@Override
	public RestResponse<PageInfo<OrgAdvDetailRespDto>> queryOrgList(@RequestBody ThridOrganizationReqDto thridOrganizationReqDto){
		return organizationQueryExtApi.queryOrgList(thridOrganizationReqDto);
	}

	@Override
	public RestResponse<OrgAdvInfoRespDto> infoAdd(@RequestBody OrganizationInfoReqDto reqDto) {
		return organizationExtApi.infoAdd(reqDto);
	}

	@Override
	public RestResponse<OrgAdvInfoRespDto> infoUpdate(@RequestBody OrganizationInfoReqDto reqDto) {
		return organizationExtApi.infoUpdate(reqDto);
	}

	@Override
	public RestResponse<Void> infoRemoveById(@RequestParam ("id") Long id) {
		return organizationExtApi.infoRemoveById(id);
	}

	/**
	 * Takes no input, and only the delegate's status comes back to the caller.
	 */
	@Override
	public RestResponse<Void> orgInfoMerge() {
		return organizationExtApi.orgInfoMerge();
	}

	@Override
	public RestResponse<List<EnumRespDto>> queryOrgChannelAccountType() {
		return organizationQueryExtApi.queryOrgChannelAccountType();
	}

	/**
	 * account-type is a path segment converted to Integer, so a non-numeric value fails conversion
	 * and yields a 400 without reaching the delegate.
	 */
	@Override
	public RestResponse<List<OrgChannelAccountRespDto>> queryOrgChannelAccount(@PathVariable(value = "account-type") Integer accountType) {
		return organizationQueryExtApi.queryOrgChannelAccount(accountType);
	}

	/**
	 * Pages over info records with a default of page 1 of 100, using the same filter type as
	 * queryOrgInfo but returning OrganizationInfoDto instead of OrgInfoAdvRespDto.
	 */
	@Override
	public RestResponse<PageInfo<OrganizationInfoDto>> queryInfoPage(@SpringQueryMap OrgInfoAdvReqDto reqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1")Integer pageNum, @RequestParam(value = "pageSize",required = false, defaultValue = "100") Integer pageSize) {
		return organizationQueryExtApi.queryInfoPage(reqDto,pageNum,pageSize);
	}

	@Override
	public RestResponse<List<OrgAdvRespDto>> queryByOrgInfoId(@RequestParam("orgInfoId") Long orgInfoId) {
		return organizationQueryExtApi.queryByOrgInfoId(orgInfoId);
	}
}
