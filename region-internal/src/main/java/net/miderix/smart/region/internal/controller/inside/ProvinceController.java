package net.miderix.smart.region.internal.controller.inside;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiParam;

import java.util.List;

import net.miderix.smart.platform.commons.util.BeanConvertUtils;
import net.miderix.smart.region.core.domain.ProvinceDTO;
import net.miderix.smart.region.core.exception.ProvinceIdInvalidException;
import net.miderix.smart.region.core.searchparams.ProvinceSearchParams;
import net.miderix.smart.region.service.service.ProvinceService;
import net.miderix.web.result.ListObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 省份
 *
 */
@Api(tags = "省份")
@RestController("/inside/province")
@RequestMapping("/inside/province")
public class ProvinceController {

	/**
	 * Set through setService, so it stays null until Spring injects it.
	 */
	private ProvinceService service;

	/**
	 * 获取省份
	 *
	 * @param id
	 *            省份ID
	 * @return 省份
	 */
	@PostMapping("/{id}")
	public ProvinceDTO findOne(@ApiParam(value = "id", required = true) @PathVariable Long id) {
		// An unknown id raises ProvinceIdInvalidException instead of returning null, and only a
		// found entity is converted to a DTO.
		return service.selectByIdOptional(id).orElseThrow(ProvinceIdInvalidException::new).toDTO();
	}

	/**
	 * 获取省份列表
	 *
	 * @param searchParams
	 *            查询参数
	 * @return 省份列表
	 */
	@PostMapping
	public ListObject<ProvinceDTO> findList(@RequestBody ProvinceSearchParams searchParams) {
		// The paged query result is converted into a ListObject of DTOs.
		return BeanConvertUtils.toListObject(service.selectPage(searchParams));
	}

	/**
	 * 获取省份列表
	 *
	 * @param searchParams
	 *            查询参数
	 * @return 省份列表
	 */
	@PostMapping("/all")
	public List<ProvinceDTO> findAll(@RequestBody ProvinceSearchParams searchParams) {
		// Unlike findList, this uses selectAll, so every matching province is returned in one list
		// without paging.
		return BeanConvertUtils.toList(service.selectAll(searchParams));
	}

	@Autowired
	public void setService(ProvinceService service) {
		// Replaces any earlier service without a null check, so passing null leaves every handler
		// failing the same way.
		this.service = service;
	}
}
