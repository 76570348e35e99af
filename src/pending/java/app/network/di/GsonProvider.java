package app.network.di;

import c.c.c.k;
import c.c.c.v_2;
import c.c.c.y;

import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.bind.TypeAdapters$32;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import m.z.u_2;

public final class GsonProvider implements n.a.b {
    public final NetworkModule module;

    public GsonProvider(NetworkModule module) {
        this.module = module;
    }

    public static GsonProvider create(NetworkModule module) {
        return new GsonProvider(module);
    }

    // Builds the Gson instance with a fixed date pattern for all date types.
    public static k provideGson(NetworkModule module) {
        if (module == null) {
            throw null;
        }
        Excluder excluder = Excluder.f;
        v_2 longSerializationPolicy = v_2.DEFAULT;
        c.c.c.d fieldNamingPolicy = c.c.c.d.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<y> factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        // Both lists start empty, so size is 0 and capacity is 0 + 0 + 3 = 3, room for the three
        // date adapters added below.
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Reversing puts later-registered factories first, giving them priority over earlier ones.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        // All three date types share one pattern, e.g. a value read as "2020-01-02T03:04:05+0000";
        // changing one without the others makes the types format differently.
        c.c.c.a dateAdapter = new c.c.c.a(Date.class, "yyyy-MM-dd'T'HH:mm:ssZ");
        c.c.c.a timestampAdapter = new c.c.c.a(Timestamp.class, "yyyy-MM-dd'T'HH:mm:ssZ");
        c.c.c.a sqlDateAdapter = new c.c.c.a(java.sql.Date.class, "yyyy-MM-dd'T'HH:mm:ssZ");
        allFactories.add(TypeAdapters.a(Date.class, dateAdapter));
        allFactories.add(new TypeAdapters$32(Timestamp.class, timestampAdapter));
        allFactories.add(new TypeAdapters$32(java.sql.Date.class, sqlDateAdapter));
        // The same pattern string is passed again here as the default date format; keep it equal
        // to the adapters' pattern.
        k gson = new k(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, false, false,
                longSerializationPolicy, "yyyy-MM-dd'T'HH:mm:ssZ", 2, 2, factories, hierarchyFactories, allFactories);
        q.k.c.h.b(gson, "GsonBuilder()\n          \u2026NE)\n            .create()");
        u_2.F(gson, "Cannot return null from a non-@Nullable @Provides method");
        return (k) gson;
    }

    @Override
    public Object get() {
        return provideGson(module);
    }
}
