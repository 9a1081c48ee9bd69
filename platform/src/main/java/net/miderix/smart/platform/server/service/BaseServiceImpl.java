/*
 * Implements BaseService over a MyBatis-Plus mapper injected by setter. Reads build their
 * conditions from the search params through getQueryWrapper, and pages are counted by PageHelper.
 * Insert and update call a before hook, then the mapper, then an after hook, and subclasses
 * override these hooks. Both deletes with a force flag call only an after hook. replaceBatchInsert
 * and delete by record call no hooks. save inserts one entity at a time through insert, so the
 * hooks run for each entity.
 */
package net.miderix.smart.platform.server.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import com.github.pagehelper.Page;
import com.github.pagehelper.page.PageMethod;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import net.miderix.spring.searchparams.AbstractSearchParams;
import net.miderix.web.result.ListObject;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the services on MyBatis-Plus; the entity class comes from the service interface.
 *
 * @param <E>
 *            entity
 * @param <ID>
 *            id
 * @param <M>
 *            mapper
 * @param <SP>
 *            search params
 */
public abstract class BaseServiceImpl<E, ID extends Serializable, M extends BaseMapper<E>, SP extends AbstractSearchParams>
		implements BaseService<E, ID, SP> {

	/**
	 * Id generator for new rows.
	 */
	protected final Sequence sequence = new Sequence(null);

	/**
	 * Set by Spring through the setter; every query below goes through it.
	 */
	private M baseMapper;

	public M getBaseMapper() {
		return baseMapper;
	}

	@Autowired
	public void setBaseMapper(M baseMapper) {
		this.baseMapper = baseMapper;
	}

	/**
	 * The query that the search params' fields describe.
	 */
	protected QueryWrapper<E> getQueryWrapper(SP searchParams) {
		// The single place that turns params into conditions, used by every read and every delete
		// by params; subclasses can override it to add conditions.
		return SearchParamsQueryWrapper.of(searchParams);
	}

	@Override
	public E selectById(ID id) {
		// A null id returns null without querying, so selectByIdOptional gives an empty Optional.
		return id == null ? null : baseMapper.selectById(id);
	}

	@Override
	public List<E> selectAll(SP searchParams) {
		return baseMapper.selectList(getQueryWrapper(searchParams));
	}

	@Override
	public ListObject<E> selectPage(SP searchParams) {
		// Page ids below 1 are read as the first page.
		int pageId = Math.max(searchParams.getPageId(), 1);
		int pageSize = searchParams.getPageSize();
		// startPage binds to the current thread and applies only to the next query, so selectList
		// must follow directly; the returned Page holds the total once that query has run.
		Page<E> page = PageMethod.startPage(pageId, pageSize);
		List<E> list = baseMapper.selectList(getQueryWrapper(searchParams));
		long total = page.getTotal();
		ListObject<E> listObject = new ListObject<>(pageSize, total, list);
		listObject.setCurrentPageId(pageId);
		// For example, a total of 45 with a page size of 10 gives 5 pages; a page size of 0 gives
		// 0 rather than dividing by zero.
		listObject.setMaxPageId(pageSize > 0 ? (long) Math.ceil((double) total / pageSize) : 0);
		return listObject;
	}

	@Override
	public int selectCount(SP searchParams) {
		// toIntExact throws ArithmeticException when the count exceeds the int range, instead of
		// wrapping.
		return Math.toIntExact(baseMapper.selectCount(getQueryWrapper(searchParams)));
	}

	@Override
	public void insert(E entity) {
		insertBefore(entity);
		baseMapper.insert(entity);
		insertAfter(entity);
	}

	@Override
	public void save(Collection<E> entities) {
		entities.forEach(this::insert);
	}

	/**
	 * Stores each entity, replacing the row that has its key.
	 */
	@Override
	public void replaceBatchInsert(Collection<E> entities) {
		for (E entity : entities) {
			// The key property is read from the table metadata for each entity.
			TableInfo tableInfo = TableInfoHelper.getTableInfo(entity.getClass());
			Object key = tableInfo.getKeyProperty() == null ? null
					: tableInfo.getPropertyValue(entity, tableInfo.getKeyProperty());
			// With a key, the row that has that key is removed. Without a key property or with a
			// null key, the rows equal to the entity's non-null fields are removed instead. The
			// insert then follows in either case.
			if (key != null) {
				baseMapper.deleteById((Serializable) key);
			} else {
				delete(entity);
			}
			baseMapper.insert(entity);
		}
	}

	@Override
	public void updateById(E entity) {
		updateBefore(entity);
		baseMapper.updateById(entity);
		updateAfter(entity);
	}

	@Override
	public void deleteById(ID id, Boolean force) {
		baseMapper.deleteById(id);
		deleteByIdAfter(id, force);
	}

	@Override
	public void delete(SP searchParams, Boolean force) {
		baseMapper.delete(getQueryWrapper(searchParams));
		deleteAfter(searchParams, force);
	}

	@Override
	public void delete(E record) {
		// A QueryWrapper built from the record uses its non-null fields as equality conditions.
		baseMapper.delete(new QueryWrapper<>(record));
	}

	protected void insertBefore(E entity) {
	}

	protected void insertAfter(E entity) {
	}

	protected void updateBefore(E entity) {
	}

	protected void updateAfter(E entity) {
	}

	protected void deleteByIdAfter(ID id, Boolean force) {
	}

	protected void deleteAfter(SP searchParams, Boolean force) {
	}
}
