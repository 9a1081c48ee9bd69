/*
 * Internal REST endpoints behind FeignDingTalkAppApi: a single app lookup by app key, a paged list
 * and an unpaged list. Each one delegates to DingTalkAppService and returns DTOs rather than
 * entities.
 */
package net.miderix.smart.dingtalk.internal.controller.inside;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import net.miderix.smart.dingtalk.core.domain.DingTalkAppDTO;
import net.miderix.smart.dingtalk.core.exception.DingTalkAppInvalidException;
import net.miderix.smart.dingtalk.core.searchparams.DingTalkAppSearchParams;
import net.miderix.smart.dingtalk.service.service.DingTalkAppService;
import net.miderix.smart.platform.commons.util.BeanConvertUtils;
import net.miderix.web.result.ListObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 钉钉应用 (内部接口, 供 FeignDingTalkAppApi 调用)
 */
@Tag(name = "钉钉应用")
@RestController("/inside/wxApp")
@RequestMapping("/inside/wxApp")
public class DingTalkAppController {

	private DingTalkAppService service;

	/**
	 * 获取钉钉应用
	 *
	 * @param appKey
	 *            应用key
	 * @return 钉钉应用
	 */
	@GetMapping("/{appKey}")
	public DingTalkAppDTO findOne(@Parameter(description = "appKey", required = true) @PathVariable String appKey) {
		// appKey is the primary key, and a missing row throws DingTalkAppInvalidException, whose
		// message reaches Feign callers. Otherwise the entity is converted with toDTO.
		return service.selectByIdOptional(appKey).orElseThrow(DingTalkAppInvalidException::new).toDTO();
	}

	/**
	 * 获取钉钉应用列表
	 *
	 * @param searchParams
	 *            查询参数
	 * @return 钉钉应用列表
	 */
	@PostMapping
	public ListObject<DingTalkAppDTO> findList(@RequestBody DingTalkAppSearchParams searchParams) {
		// selectPage applies the filter and paging from the params, and toListObject keeps the
		// total: enabled=true with pageSize 1 over two enabled apps gives total 2 and one item.
		return BeanConvertUtils.toListObject(service.selectPage(searchParams));
	}

	/**
	 * 获取全部钉钉应用
	 *
	 * @param searchParams
	 *            查询参数
	 * @return 钉钉应用列表
	 */
	@PostMapping("/all")
	public List<DingTalkAppDTO> findAll(@RequestBody DingTalkAppSearchParams searchParams) {
		// The same params are passed to selectAll, and the entities are converted with toList.
		return BeanConvertUtils.toList(service.selectAll(searchParams));
	}

	/**
	 * Setter injection, so service stays null until Spring calls this.
	 */
	@Autowired
	public void setService(DingTalkAppService service) {
		this.service = service;
	}
}
