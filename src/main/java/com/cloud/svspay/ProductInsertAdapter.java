package com.cloud.svspay;

/**
 * Writes a ProductEntity into product_table.
 */
public final class ProductInsertAdapter extends b1.e_2 {
    public ProductInsertAdapter(CloudDatabase productList) {
        super(productList);
    }

    @Override
    public final void e(f1.f_2 statement, Object _parameter) {
        // Indices 1 to 5 must match the column order in c(). price is bound as a string, like the
        // other text fields.
        ProductEntity item = (ProductEntity) _parameter;
        statement.q(1, (long) item.id);
        String str = item.name;
        if (str == null) {
            statement.k(2);
        } else {
            statement.z(str, 2);
        }

        str = item.category;
        if (str == null) {
            statement.k(3);
        } else {
            statement.z(str, 3);
        }

        str = item.price;
        if (str == null) {
            statement.k(4);
        } else {
            statement.z(str, 4);
        }

        str = item.imageUrl;
        if (str == null) {
            statement.k(5);
        } else {
            statement.z(str, 5);
        }

    }

    @Override
    public final String c() {
        // With OR ABORT, a conflicting insert fails instead of replacing the existing row.
        return "INSERT OR ABORT INTO `product_table` (`id`,`name`,`category`,`price`,`imageurl`) VALUES (?,?,?,?,?)";
    }
}
