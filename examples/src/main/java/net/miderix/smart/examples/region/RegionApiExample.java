/*
 * Starts a non-web Spring client that walks the region API from the top. Every province returned
 * by findAll is fetched again by id, then the cities, areas and streets with that province id are
 * listed. Each answer is printed as JSON through a static mapper, so printing needs nothing from
 * the context.
 */
package net.miderix.smart.examples.region;

import com.fasterxml.jackson.databind.ObjectMapper;

import net.miderix.smart.region.api.AreaApi;
import net.miderix.smart.region.api.CityApi;
import net.miderix.smart.region.api.ProvinceApi;
import net.miderix.smart.region.api.StreetApi;
import net.miderix.smart.region.core.domain.ProvinceDTO;
import net.miderix.smart.region.core.searchparams.AreaSearchParams;
import net.miderix.smart.region.core.searchparams.CitySearchParams;
import net.miderix.smart.region.core.searchparams.ProvinceSearchParams;
import net.miderix.smart.region.core.searchparams.StreetSearchParams;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Prints what the region API (region-api) answers through Feign, reaching region-internal by simple
 * discovery at 127.0.0.1:8083 (start RegionInternalServiceStarter first, with rows in its tables). A
 * client needs no database: the data source that the platform brings along is left out, and so are
 * the autoconfigures of the libraries that the other examples load.
 */
@SpringBootApplication
public class RegionApiExample {

	/**
	 * A plain mapper with no extra modules, built once and shared by every print.
	 */
	private static final ObjectMapper JSON = new ObjectMapper();

	public static void main(String[] args) throws Exception {
		// run receives the program arguments, so command-line options can override the default
		// properties set here.
		try (ConfigurableApplicationContext context = new SpringApplicationBuilder(RegionApiExample.class)
				.web(WebApplicationType.NONE)
				.properties("spring.application.name=region-example",
						"spring.autoconfigure.exclude=org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration,"
								+ "net.miderix.smart.activity.service.autoconfigure.ActivityServiceAutoconfigure,"
								+ "net.miderix.smart.applicationmarket.service.autoconfigure.ApplicationMarketServiceAutoconfigure,"
								+ "net.miderix.smart.license.service.autoconfigure.LicenseServiceAutoconfigure",
						"spring.cloud.discovery.client.simple.instances.region-internal[0].uri=http://127.0.0.1:8083")
				.run(args)) {
			ProvinceApi provinceApi = context.getBean(ProvinceApi.class);
			// No field is set on the search params passed here; if no province rows come back, the
			// loop body never runs and nothing is printed.
			for (ProvinceDTO province : provinceApi.findAll(new ProvinceSearchParams())) {
				print("ProvinceApi.findOne(" + province.getProvinceId() + ")", provinceApi.findOne(province.getProvinceId()));
				// The three lower levels are filtered by the same province id, so the output is
				// grouped one province at a time; each API bean is looked up from the context on
				// every pass.
				CitySearchParams cities = new CitySearchParams();
				cities.setProvinceId(province.getProvinceId());
				print("CityApi.findList(provinceId)", context.getBean(CityApi.class).findList(cities));
				AreaSearchParams areas = new AreaSearchParams();
				areas.setProvinceId(province.getProvinceId());
				print("AreaApi.findAll(provinceId)", context.getBean(AreaApi.class).findAll(areas));
				StreetSearchParams streets = new StreetSearchParams();
				streets.setProvinceId(province.getProvinceId());
				print("StreetApi.findAll(provinceId)", context.getBean(StreetApi.class).findAll(streets));
			}
		}
	}

	private static void print(String call, Object answer) throws Exception {
		System.out.println(call + " = " + JSON.writeValueAsString(answer));
	}
}
