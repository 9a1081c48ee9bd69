package net.miderix.smart.region.internal.controller.inside;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiParam;

import java.util.List;

import net.miderix.smart.platform.commons.util.BeanConvertUtils;
import net.miderix.smart.region.core.domain.AreaDTO;
import net.miderix.smart.region.core.exception.AreaIdInvalidException;
import net.miderix.smart.region.core.searchparams.AreaSearchParams;
import net.miderix.smart.region.service.service.AreaService;
import net.miderix.web.result.ListObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 地区
 *
 */
@Api(tags = "地区")
@RestController("/inside/area")
@RequestMapping("/inside/area")
public class AreaController {

	/**
	 * Set through setService, so it stays null until Spring injects it.
	 */
	private AreaService service;

	/**
	 * 获取地区
	 *
	 * @param id
	 *            地区ID
	 * @return 地区
	 */
	@PostMapping("/{id}")
	public AreaDTO findOne(@ApiParam(value = "id", required = true) @PathVariable Long id) {
		// An unknown id raises AreaIdInvalidException instead of returning null, and only a
		// found entity is converted to a DTO.
		return service.selectByIdOptional(id).orElseThrow(AreaIdInvalidException::new).toDTO();
	}

	/**
	 * 获取地区列表
	 *
	 * @param searchParams
	 *            查询参数
	 * @return 地区列表
	 */
	@PostMapping
	public ListObject<AreaDTO> findList(@RequestBody AreaSearchParams searchParams) {
		// The paged query result is converted into a ListObject of DTOs.
		return BeanConvertUtils.toListObject(service.selectPage(searchParams));
	}

	/**
	 * 获取地区列表
	 *
	 * @param searchParams
	 *            查询参数
	 * @return 地区列表
	 */
	@PostMapping("/all")
	public List<AreaDTO> findAll(@RequestBody AreaSearchParams searchParams) {
		// Unlike findList, this uses selectAll, so every matching area is returned in one list
		// without paging.
		return BeanConvertUtils.toList(service.selectAll(searchParams));
	}

	@Autowired
	public void setService(AreaService service) {
		// Replaces any earlier service without a null check, so passing null leaves every handler
		// failing the same way.
		this.service = service;
	}
}
