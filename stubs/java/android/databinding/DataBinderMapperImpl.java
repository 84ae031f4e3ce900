// Stands in for the data-binding runtime (android.databinding): the build-generated hook-up that
// DataBindingUtil uses, joining the app's mapper (com.valvitor.syvitro.DataBinderMapperImpl).
// The app's mapper names every binding of the app, so it compiles only once all of them do; until
// then the bindings that are in the build are found by the generator's naming rule (tag
// "layout/<name>_0" -> com.valvitor.syvitro.databinding.<Name>BindingImpl).
package android.databinding;

import android.view.View;

import java.lang.reflect.Constructor;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_PACKAGE = "com.valvitor.syvitro";

    DataBinderMapperImpl() {
        DataBinderMapper appMapper = null;
        try {
            appMapper = (DataBinderMapper) Class.forName(APP_PACKAGE + ".DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // not in the build yet
        }
        addMapper(appMapper != null ? appMapper : new ByNameMapper());
    }

    /** Finds a layout's binding by the generator's naming rule. */
    static class ByNameMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Object tag = view.getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
                return null;
            }
            String name = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
            StringBuilder className = new StringBuilder(APP_PACKAGE + ".databinding.");
            for (String part : name.split("_")) {
                if (!part.isEmpty()) {
                    className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
            }
            try {
                Constructor<?> constructor = Class.forName(className.append("BindingImpl").toString())
                        .getConstructor(DataBindingComponent.class, View.class);
                return (ViewDataBinding) constructor.newInstance(component, view);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
                return 0;
            }
            try {
                return Class.forName(APP_PACKAGE + ".R$layout")
                        .getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
