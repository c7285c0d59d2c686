package reco.frame.tv;

public final class R {

    public static final class dimen {
        public static final int px2053=0x7f0605d6;

        public static final int px2054=0x7f0605d7;

        public static final int px2055=0x7f0605d8;

        public static final int px2056=0x7f0605d9;

        public static final int px2057=0x7f0605da;

        public static final int px2058=0x7f0605db;

        public static final int px2059=0x7f0605dc;

        public static final int px206=0x7f0605dd;

        public static final int px2060=0x7f0605de;

        public static final int px2061=0x7f0605df;

        public static final int px2062=0x7f0605e0;

        public static final int px2063=0x7f0605e1;

        public static final int px2064=0x7f0605e2;

        public static final int px2065=0x7f0605e3;

        public static final int px2066=0x7f0605e4;

        public static final int px2067=0x7f0605e5;

        public static final int px2068=0x7f0605e6;

        public static final int px2069=0x7f0605e7;

        public static final int px207=0x7f0605e8;

        public static final int px2070=0x7f0605e9;

        public static final int px2071=0x7f0605ea;

        public static final int px2072=0x7f0605eb;

        public static final int px2073=0x7f0605ec;

        public static final int px2074=0x7f0605ed;

        public static final int px2075=0x7f0605ee;

        public static final int px2076=0x7f0605ef;

        public static final int px2077=0x7f0605f0;

        public static final int px2078=0x7f0605f1;

        public static final int px2079=0x7f0605f2;

        public static final int px208=0x7f0605f3;

        public static final int px2080=0x7f0605f4;

        public static final int px2081=0x7f0605f5;

        public static final int px2082=0x7f0605f6;

        public static final int px2083=0x7f0605f7;

        public static final int px2084=0x7f0605f8;

        public static final int px2085=0x7f0605f9;

        public static final int px2086=0x7f0605fa;

        public static final int px2087=0x7f0605fb;

        public static final int px2088=0x7f0605fc;

        public static final int px2089=0x7f0605fd;

        public static final int px209=0x7f0605fe;

        public static final int px2090=0x7f0605ff;

        public static final int px2091=0x7f060600;

        public static final int px2092=0x7f060601;

        public static final int px2093=0x7f060602;

        public static final int px2094=0x7f060603;

        public static final int px2095=0x7f060604;

        public static final int px2096=0x7f060605;

        public static final int px2097=0x7f060606;

        public static final int px2098=0x7f060607;

        public static final int px2099=0x7f060608;

        public static final int px21=0x7f060609;

        public static final int px210=0x7f06060a;

        public static final int px2100=0x7f06060b;

        public static final int px2101=0x7f06060c;

        public static final int px2102=0x7f06060d;

        public static final int px2103=0x7f06060e;

        public static final int px2104=0x7f06060f;

        public static final int px2105=0x7f060610;

        public static final int px2106=0x7f060611;

        public static final int px2107=0x7f060612;

        public static final int px2108=0x7f060613;

        public static final int px2109=0x7f060614;

        public static final int px211=0x7f060615;

        public static final int px2110=0x7f060616;

        public static final int px2111=0x7f060617;

        public static final int px2112=0x7f060618;

        public static final int px2113=0x7f060619;

        public static final int px2114=0x7f06061a;

        public static final int px2115=0x7f06061b;

        public static final int px2116=0x7f06061c;

        public static final int px2117=0x7f06061d;

        public static final int px2118=0x7f06061e;

        public static final int px2119=0x7f06061f;

        public static final int px212=0x7f060620;

        public static final int px2120=0x7f060621;

        public static final int px2121=0x7f060622;

        public static final int px2122=0x7f060623;

        public static final int px2123=0x7f060624;

        public static final int px2124=0x7f060625;

        public static final int px2125=0x7f060626;

        public static final int px2126=0x7f060627;

        public static final int px2127=0x7f060628;

        public static final int px2128=0x7f060629;

        public static final int px2129=0x7f06062a;

        public static final int px213=0x7f06062b;

        public static final int px2130=0x7f06062c;

        public static final int px2131=0x7f06062d;

        public static final int px2132=0x7f06062e;

        public static final int px2133=0x7f06062f;

        public static final int px2134=0x7f060630;

        public static final int px2135=0x7f060631;

        public static final int px2136=0x7f060632;

        public static final int px2137=0x7f060633;

        public static final int px2138=0x7f060634;

        public static final int px2139=0x7f060635;

        public static final int px214=0x7f060636;

        public static final int px2140=0x7f060637;

        public static final int px2141=0x7f060638;

        public static final int px2142=0x7f060639;

        public static final int px2143=0x7f06063a;

        public static final int px2144=0x7f06063b;

        public static final int px2145=0x7f06063c;

        public static final int px2146=0x7f06063d;

        public static final int px2147=0x7f06063e;

        public static final int px2148=0x7f06063f;

        public static final int px2149=0x7f060640;

        public static final int px215=0x7f060641;

        public static final int px2150=0x7f060642;

        public static final int px2151=0x7f060643;

        public static final int px2152=0x7f060644;

        public static final int px2153=0x7f060645;

        public static final int px2154=0x7f060646;

        public static final int px2155=0x7f060647;

        public static final int px2156=0x7f060648;

        public static final int px2157=0x7f060649;

        public static final int px2158=0x7f06064a;

        public static final int px2159=0x7f06064b;

        public static final int px216=0x7f06064c;

        public static final int px2160=0x7f06064d;

        public static final int px2161=0x7f06064e;

        public static final int px2162=0x7f06064f;

        public static final int px2163=0x7f060650;

        public static final int px2164=0x7f060651;

        public static final int px2165=0x7f060652;

        public static final int px2166=0x7f060653;

        public static final int px2167=0x7f060654;

        public static final int px2168=0x7f060655;

        public static final int px2169=0x7f060656;

        public static final int px217=0x7f060657;

        public static final int px2170=0x7f060658;

        public static final int px2171=0x7f060659;

        public static final int px2172=0x7f06065a;

        public static final int px2173=0x7f06065b;

        public static final int px2174=0x7f06065c;

        public static final int px2175=0x7f06065d;

        public static final int px2176=0x7f06065e;

        public static final int px2177=0x7f06065f;

        public static final int px2178=0x7f060660;

        public static final int px2179=0x7f060661;

        public static final int px218=0x7f060662;

        public static final int px2180=0x7f060663;

        public static final int px2181=0x7f060664;

        public static final int px2182=0x7f060665;

        public static final int px2183=0x7f060666;

        public static final int px2184=0x7f060667;

        public static final int px2185=0x7f060668;

        public static final int px2186=0x7f060669;

        public static final int px2187=0x7f06066a;

        public static final int px2188=0x7f06066b;

        public static final int px2189=0x7f06066c;

        public static final int px219=0x7f06066d;

        public static final int px2190=0x7f06066e;

        public static final int px2191=0x7f06066f;

        public static final int px2192=0x7f060670;

        public static final int px2193=0x7f060671;

        public static final int px2194=0x7f060672;

        public static final int px2195=0x7f060673;

        public static final int px2196=0x7f060674;

        public static final int px2197=0x7f060675;

        public static final int px2198=0x7f060676;

        public static final int px2199=0x7f060677;

        public static final int px22=0x7f060678;

        public static final int px220=0x7f060679;

        public static final int px2200=0x7f06067a;

        public static final int px2201=0x7f06067b;

        public static final int px2202=0x7f06067c;

        public static final int px2203=0x7f06067d;

        public static final int px2204=0x7f06067e;

        public static final int px2205=0x7f06067f;

        public static final int px2206=0x7f060680;

        public static final int px2207=0x7f060681;

        public static final int px2208=0x7f060682;

        public static final int px2209=0x7f060683;

        public static final int px221=0x7f060684;

        public static final int px2210=0x7f060685;

        public static final int px2211=0x7f060686;

        public static final int px2212=0x7f060687;

        public static final int px2213=0x7f060688;

        public static final int px2214=0x7f060689;

        public static final int px2215=0x7f06068a;

        public static final int px2216=0x7f06068b;

        public static final int px2217=0x7f06068c;

        public static final int px2218=0x7f06068d;

        public static final int px2219=0x7f06068e;

        public static final int px222=0x7f06068f;

        public static final int px2220=0x7f060690;

        public static final int px2221=0x7f060691;

        public static final int px2222=0x7f060692;

        public static final int px2223=0x7f060693;

        public static final int px2224=0x7f060694;

        public static final int px2225=0x7f060695;

        public static final int px2226=0x7f060696;

        public static final int px2227=0x7f060697;

        public static final int px2228=0x7f060698;

        public static final int px2229=0x7f060699;

        public static final int px223=0x7f06069a;

        public static final int px2230=0x7f06069b;

        public static final int px2231=0x7f06069c;

        public static final int px2232=0x7f06069d;

        public static final int px2233=0x7f06069e;

        public static final int px2234=0x7f06069f;

        public static final int px2235=0x7f0606a0;

        public static final int px2236=0x7f0606a1;

        public static final int px2237=0x7f0606a2;

        public static final int px2238=0x7f0606a3;

        public static final int px2239=0x7f0606a4;

        public static final int px224=0x7f0606a5;

        public static final int px2240=0x7f0606a6;

        public static final int px2241=0x7f0606a7;

        public static final int px2242=0x7f0606a8;

        public static final int px2243=0x7f0606a9;

        public static final int px2244=0x7f0606aa;

        public static final int px2245=0x7f0606ab;

        public static final int px2246=0x7f0606ac;

        public static final int px2247=0x7f0606ad;

        public static final int px2248=0x7f0606ae;

        public static final int px2249=0x7f0606af;

        public static final int px225=0x7f0606b0;

        public static final int px2250=0x7f0606b1;

        public static final int px2251=0x7f0606b2;

        public static final int px2252=0x7f0606b3;

        public static final int px2253=0x7f0606b4;

        public static final int px2254=0x7f0606b5;

        public static final int px2255=0x7f0606b6;

        public static final int px2256=0x7f0606b7;

        public static final int px2257=0x7f0606b8;

        public static final int px2258=0x7f0606b9;

        public static final int px2259=0x7f0606ba;

        public static final int px226=0x7f0606bb;

        public static final int px2260=0x7f0606bc;

        public static final int px2261=0x7f0606bd;

        public static final int px2262=0x7f0606be;

        public static final int px2263=0x7f0606bf;

        public static final int px2264=0x7f0606c0;

        public static final int px2265=0x7f0606c1;

        public static final int px2266=0x7f0606c2;

        public static final int px2267=0x7f0606c3;

        public static final int px2268=0x7f0606c4;

        public static final int px2269=0x7f0606c5;

        public static final int px227=0x7f0606c6;

        public static final int px2270=0x7f0606c7;

        public static final int px2271=0x7f0606c8;

        public static final int px2272=0x7f0606c9;

        public static final int px2273=0x7f0606ca;

        public static final int px2274=0x7f0606cb;

        public static final int px2275=0x7f0606cc;

        public static final int px2276=0x7f0606cd;

        public static final int px2277=0x7f0606ce;

        public static final int px2278=0x7f0606cf;

        public static final int px2279=0x7f0606d0;

        public static final int px228=0x7f0606d1;

        public static final int px2280=0x7f0606d2;

        public static final int px2281=0x7f0606d3;

        public static final int px2282=0x7f0606d4;

        public static final int px2283=0x7f0606d5;

        public static final int px2284=0x7f0606d6;

        public static final int px2285=0x7f0606d7;

        public static final int px2286=0x7f0606d8;

        public static final int px2287=0x7f0606d9;

        public static final int px2288=0x7f0606da;

        public static final int px2289=0x7f0606db;

        public static final int px229=0x7f0606dc;

        public static final int px2290=0x7f0606dd;

        public static final int px2291=0x7f0606de;

        public static final int px2292=0x7f0606df;

        public static final int px2293=0x7f0606e0;

        public static final int px2294=0x7f0606e1;

        public static final int px2295=0x7f0606e2;

        public static final int px2296=0x7f0606e3;

        public static final int px2297=0x7f0606e4;

        public static final int px2298=0x7f0606e5;

        public static final int px2299=0x7f0606e6;

        public static final int px23=0x7f0606e7;

        public static final int px230=0x7f0606e8;

        public static final int px2300=0x7f0606e9;

        public static final int px2301=0x7f0606ea;

        public static final int px2302=0x7f0606eb;

        public static final int px2303=0x7f0606ec;

        public static final int px2304=0x7f0606ed;

        public static final int px2305=0x7f0606ee;

        public static final int px2306=0x7f0606ef;

        public static final int px2307=0x7f0606f0;

        public static final int px2308=0x7f0606f1;

        public static final int px2309=0x7f0606f2;

        public static final int px231=0x7f0606f3;

        public static final int px2310=0x7f0606f4;

        public static final int px2311=0x7f0606f5;

        public static final int px2312=0x7f0606f6;

        public static final int px2313=0x7f0606f7;

        public static final int px2314=0x7f0606f8;

        public static final int px2315=0x7f0606f9;

        public static final int px2316=0x7f0606fa;

        public static final int px2317=0x7f0606fb;

        public static final int px2318=0x7f0606fc;

        public static final int px2319=0x7f0606fd;

        public static final int px232=0x7f0606fe;

        public static final int px2320=0x7f0606ff;

        public static final int px2321=0x7f060700;

        public static final int px2322=0x7f060701;

        public static final int px2323=0x7f060702;

        public static final int px2324=0x7f060703;

        public static final int px2325=0x7f060704;

        public static final int px2326=0x7f060705;

        public static final int px2327=0x7f060706;

        public static final int px2328=0x7f060707;

        public static final int px2329=0x7f060708;

        public static final int px233=0x7f060709;

        public static final int px2330=0x7f06070a;

        public static final int px2331=0x7f06070b;

        public static final int px2332=0x7f06070c;

        public static final int px2333=0x7f06070d;

        public static final int px2334=0x7f06070e;

        public static final int px2335=0x7f06070f;

        public static final int px2336=0x7f060710;

        public static final int px2337=0x7f060711;

        public static final int px2338=0x7f060712;

        public static final int px2339=0x7f060713;

        public static final int px234=0x7f060714;

        public static final int px2340=0x7f060715;

        public static final int px2341=0x7f060716;

        public static final int px2342=0x7f060717;

        public static final int px2343=0x7f060718;

        public static final int px2344=0x7f060719;

        public static final int px2345=0x7f06071a;

        public static final int px2346=0x7f06071b;

        public static final int px2347=0x7f06071c;

        public static final int px2348=0x7f06071d;

        public static final int px2349=0x7f06071e;

        public static final int px235=0x7f06071f;

        public static final int px2350=0x7f060720;

        public static final int px2351=0x7f060721;

        public static final int px2352=0x7f060722;

        public static final int px2353=0x7f060723;

        public static final int px2354=0x7f060724;

        public static final int px2355=0x7f060725;

        public static final int px2356=0x7f060726;

        public static final int px2357=0x7f060727;

        public static final int px2358=0x7f060728;

        public static final int px2359=0x7f060729;

        public static final int px236=0x7f06072a;

        public static final int px2360=0x7f06072b;

        public static final int px2361=0x7f06072c;

        public static final int px2362=0x7f06072d;

        public static final int px2363=0x7f06072e;

        public static final int px2364=0x7f06072f;

        public static final int px2365=0x7f060730;

        public static final int px2366=0x7f060731;

        public static final int px2367=0x7f060732;

        public static final int px2368=0x7f060733;

        public static final int px2369=0x7f060734;

        public static final int px237=0x7f060735;

        public static final int px2370=0x7f060736;

        public static final int px2371=0x7f060737;

        public static final int px2372=0x7f060738;

        public static final int px2373=0x7f060739;

        public static final int px2374=0x7f06073a;

        public static final int px2375=0x7f06073b;

        public static final int px2376=0x7f06073c;

        public static final int px2377=0x7f06073d;

        public static final int px2378=0x7f06073e;

        public static final int px2379=0x7f06073f;

        public static final int px238=0x7f060740;

        public static final int px2380=0x7f060741;

        public static final int px2381=0x7f060742;

        public static final int px2382=0x7f060743;

        public static final int px2383=0x7f060744;

        public static final int px2384=0x7f060745;

        public static final int px2385=0x7f060746;

        public static final int px2386=0x7f060747;

        public static final int px2387=0x7f060748;

        public static final int px2388=0x7f060749;

        public static final int px2389=0x7f06074a;

        public static final int px239=0x7f06074b;

        public static final int px2390=0x7f06074c;

        public static final int px2391=0x7f06074d;

        public static final int px2392=0x7f06074e;

        public static final int px2393=0x7f06074f;

        public static final int px2394=0x7f060750;

        public static final int px2395=0x7f060751;

        public static final int px2396=0x7f060752;

        public static final int px2397=0x7f060753;

        public static final int px2398=0x7f060754;

        public static final int px2399=0x7f060755;

        public static final int px24=0x7f060756;

        public static final int px240=0x7f060757;

        public static final int px2400=0x7f060758;

        public static final int px2401=0x7f060759;

        public static final int px2402=0x7f06075a;

        public static final int px2403=0x7f06075b;

        public static final int px2404=0x7f06075c;

        public static final int px2405=0x7f06075d;

        public static final int px2406=0x7f06075e;

        public static final int px2407=0x7f06075f;

        public static final int px2408=0x7f060760;

        public static final int px2409=0x7f060761;

        public static final int px241=0x7f060762;

        public static final int px2410=0x7f060763;

        public static final int px2411=0x7f060764;

        public static final int px2412=0x7f060765;

        public static final int px2413=0x7f060766;

        public static final int px2414=0x7f060767;

        public static final int px2415=0x7f060768;

        public static final int px2416=0x7f060769;

        public static final int px2417=0x7f06076a;

        public static final int px2418=0x7f06076b;

        public static final int px2419=0x7f06076c;

        public static final int px242=0x7f06076d;

        public static final int px2420=0x7f06076e;

        public static final int px2421=0x7f06076f;

        public static final int px2422=0x7f060770;

        public static final int px2423=0x7f060771;

        public static final int px2424=0x7f060772;

        public static final int px2425=0x7f060773;

        public static final int px2426=0x7f060774;

        public static final int px2427=0x7f060775;

        public static final int px2428=0x7f060776;

        public static final int px2429=0x7f060777;

        public static final int px243=0x7f060778;

        public static final int px2430=0x7f060779;

        public static final int px2431=0x7f06077a;

        public static final int px2432=0x7f06077b;

        public static final int px2433=0x7f06077c;

        public static final int px2434=0x7f06077d;

        public static final int px2435=0x7f06077e;

        public static final int px2436=0x7f06077f;

        public static final int px2437=0x7f060780;

        public static final int px2438=0x7f060781;

        public static final int px2439=0x7f060782;

        public static final int px244=0x7f060783;

        public static final int px2440=0x7f060784;

        public static final int px2441=0x7f060785;

        public static final int px2442=0x7f060786;

        public static final int px2443=0x7f060787;

        public static final int px2444=0x7f060788;

        public static final int px2445=0x7f060789;

        public static final int px2446=0x7f06078a;

        public static final int px2447=0x7f06078b;

        public static final int px2448=0x7f06078c;

        public static final int px2449=0x7f06078d;

        public static final int px245=0x7f06078e;

        public static final int px2450=0x7f06078f;

        public static final int px2451=0x7f060790;

        public static final int px2452=0x7f060791;

        public static final int px2453=0x7f060792;

        public static final int px2454=0x7f060793;

        public static final int px2455=0x7f060794;

        public static final int px2456=0x7f060795;

        public static final int px2457=0x7f060796;

        public static final int px2458=0x7f060797;

        public static final int px2459=0x7f060798;

        public static final int px246=0x7f060799;

        public static final int px2460=0x7f06079a;

        public static final int px2461=0x7f06079b;

        public static final int px2462=0x7f06079c;

        public static final int px2463=0x7f06079d;

        public static final int px2464=0x7f06079e;

        public static final int px2465=0x7f06079f;

        public static final int px2466=0x7f0607a0;

        public static final int px2467=0x7f0607a1;

        public static final int px2468=0x7f0607a2;

        public static final int px2469=0x7f0607a3;

        public static final int px247=0x7f0607a4;

        public static final int px2470=0x7f0607a5;

        public static final int px2471=0x7f0607a6;

        public static final int px2472=0x7f0607a7;

        public static final int px2473=0x7f0607a8;

        public static final int px2474=0x7f0607a9;

        public static final int px2475=0x7f0607aa;

        public static final int px2476=0x7f0607ab;

        public static final int px2477=0x7f0607ac;

        public static final int px2478=0x7f0607ad;

        public static final int px2479=0x7f0607ae;

        public static final int px248=0x7f0607af;

        public static final int px2480=0x7f0607b0;

        public static final int px2481=0x7f0607b1;

        public static final int px2482=0x7f0607b2;

        public static final int px2483=0x7f0607b3;

        public static final int px2484=0x7f0607b4;

        public static final int px2485=0x7f0607b5;

        public static final int px2486=0x7f0607b6;

        public static final int px2487=0x7f0607b7;

        public static final int px2488=0x7f0607b8;

        public static final int px2489=0x7f0607b9;

        public static final int px249=0x7f0607ba;

        public static final int px2490=0x7f0607bb;

        public static final int px2491=0x7f0607bc;

        public static final int px2492=0x7f0607bd;

        public static final int px2493=0x7f0607be;

        public static final int px2494=0x7f0607bf;

        public static final int px2495=0x7f0607c0;

        public static final int px2496=0x7f0607c1;

        public static final int px2497=0x7f0607c2;

        public static final int px2498=0x7f0607c3;

        public static final int px2499=0x7f0607c4;

        public static final int px25=0x7f0607c5;

        public static final int px250=0x7f0607c6;

        public static final int px2500=0x7f0607c7;

        public static final int px2501=0x7f0607c8;

        public static final int px2502=0x7f0607c9;

        public static final int px2503=0x7f0607ca;

        public static final int px2504=0x7f0607cb;

        public static final int px2505=0x7f0607cc;

        public static final int px2506=0x7f0607cd;

        public static final int px2507=0x7f0607ce;

        public static final int px2508=0x7f0607cf;

        public static final int px2509=0x7f0607d0;

        public static final int px251=0x7f0607d1;

        public static final int px2510=0x7f0607d2;

        public static final int px2511=0x7f0607d3;

        public static final int px2512=0x7f0607d4;

        public static final int px2513=0x7f0607d5;

        public static final int px2514=0x7f0607d6;

        public static final int px2515=0x7f0607d7;

        public static final int px2516=0x7f0607d8;

        public static final int px2517=0x7f0607d9;

        public static final int px2518=0x7f0607da;

        public static final int px2519=0x7f0607db;

        public static final int px252=0x7f0607dc;

        public static final int px2520=0x7f0607dd;

        public static final int px2521=0x7f0607de;

        public static final int px2522=0x7f0607df;

        public static final int px2523=0x7f0607e0;

        public static final int px2524=0x7f0607e1;

        public static final int px2525=0x7f0607e2;

        public static final int px2526=0x7f0607e3;

        public static final int px2527=0x7f0607e4;

        public static final int px2528=0x7f0607e5;

        public static final int px2529=0x7f0607e6;

        public static final int px253=0x7f0607e7;

        public static final int px2530=0x7f0607e8;

        public static final int px2531=0x7f0607e9;

        public static final int px2532=0x7f0607ea;

        public static final int px2533=0x7f0607eb;

        public static final int px2534=0x7f0607ec;

        public static final int px2535=0x7f0607ed;

        public static final int px2536=0x7f0607ee;

        public static final int px2537=0x7f0607ef;

        public static final int px2538=0x7f0607f0;

        public static final int px2539=0x7f0607f1;

        public static final int px254=0x7f0607f2;

    }
}
