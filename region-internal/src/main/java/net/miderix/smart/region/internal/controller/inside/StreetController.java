/*
 * Serves street lookups under /inside/street, all as POST requests: one street by ID, a paged
 * list, or an unpaged list matching search parameters. Each endpoint passes to StreetService and
 * converts the results to StreetDTO.
 */
package net.miderix.smart.region.internal.controller.inside;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiParam;

import java.util.List;

import net.miderix.smart.platform.commons.util.BeanConvertUtils;
import net.miderix.smart.region.core.domain.StreetDTO;
import net.miderix.smart.region.core.exception.StreetIdInvalidException;
import net.miderix.smart.region.core.searchparams.StreetSearchParams;
import net.miderix.smart.region.service.service.StreetService;
import net.miderix.web.result.ListObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 街道
 *
 */
@Api(tags = "街道")
@RestController("/inside/street")
@RequestMapping("/inside/street")
public class StreetController {

	/**
	 * Set only through setService, so it stays null if the controller is built without that call.
	 */
	private StreetService service;

	/**
	 * 获取街道
	 *
	 * @param id
	 *            街道ID
	 * @return 街道
	 */
	@PostMapping("/{id}")
	public StreetDTO findOne(@ApiParam(value = "id", required = true) @PathVariable Long id) {
		// An unknown ID raises StreetIdInvalidException rather than returning null.
		return service.selectByIdOptional(id).orElseThrow(StreetIdInvalidException::new).toDTO();
	}

	/**
	 * 获取街道列表
	 *
	 * @param searchParams
	 *            查询参数
	 * @return 街道列表
	 */
	@PostMapping
	public ListObject<StreetDTO> findList(@RequestBody StreetSearchParams searchParams) {
		// The page from selectPage is converted into a ListObject of DTOs.
		return BeanConvertUtils.toListObject(service.selectPage(searchParams));
	}

	/**
	 * 获取街道列表
	 *
	 * @param searchParams
	 *            查询参数
	 * @return 街道列表
	 */
	@PostMapping("/all")
	public List<StreetDTO> findAll(@RequestBody StreetSearchParams searchParams) {
		// Unlike findList, selectAll takes no page, so the whole match set is returned.
		return BeanConvertUtils.toList(service.selectAll(searchParams));
	}

	/**
	 * Spring injects the service through this setter.
	 */
	@Autowired
	public void setService(StreetService service) {
		this.service = service;
	}
}
