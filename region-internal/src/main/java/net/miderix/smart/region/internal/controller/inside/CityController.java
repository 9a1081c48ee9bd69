package net.miderix.smart.region.internal.controller.inside;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiParam;

import java.util.List;

import net.miderix.smart.platform.commons.util.BeanConvertUtils;
import net.miderix.smart.region.core.domain.CityDTO;
import net.miderix.smart.region.core.exception.CityIdInvalidException;
import net.miderix.smart.region.core.searchparams.CitySearchParams;
import net.miderix.smart.region.service.service.CityService;
import net.miderix.web.result.ListObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 城市
 *
 */
@Api(tags = "城市")
@RestController("/inside/city")
@RequestMapping("/inside/city")
public class CityController {

	/**
	 * Set through setService, so it stays null until Spring injects it.
	 */
	private CityService service;

	/**
	 * 获取城市
	 *
	 * @param id
	 *            城市ID
	 * @return 城市
	 */
	@PostMapping("/{id}")
	public CityDTO findOne(@ApiParam(value = "id", required = true) @PathVariable Long id) {
		// An unknown id raises CityIdInvalidException instead of returning null, and only a
		// found entity is converted to a DTO.
		return service.selectByIdOptional(id).orElseThrow(CityIdInvalidException::new).toDTO();
	}

	/**
	 * 获取城市列表
	 *
	 * @param searchParams
	 *            查询参数
	 * @return 城市列表
	 */
	@PostMapping
	public ListObject<CityDTO> findList(@RequestBody CitySearchParams searchParams) {
		// The paged query result is converted into a ListObject of DTOs.
		return BeanConvertUtils.toListObject(service.selectPage(searchParams));
	}

	/**
	 * 获取城市列表
	 *
	 * @param searchParams
	 *            查询参数
	 * @return 城市列表
	 */
	@PostMapping("/all")
	public List<CityDTO> findAll(@RequestBody CitySearchParams searchParams) {
		// Unlike findList, this uses selectAll, so every matching city is returned in one list
		// without paging.
		return BeanConvertUtils.toList(service.selectAll(searchParams));
	}

	@Autowired
	public void setService(CityService service) {
		// Replaces any earlier service without a null check, so passing null leaves every handler
		// failing the same way.
		this.service = service;
	}
}
