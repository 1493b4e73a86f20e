package austin.enum_.gen;

/**
 * The basic types of attribute values. A typesafe enum: each constant carries its code in .num.
 */
public final class BasicTypeEnum
{
    public final int num;

    private BasicTypeEnum(int num)
    {
        this.num = num;
    }

    public static final BasicTypeEnum STRING_ENUM = new BasicTypeEnum(1);
    public static final BasicTypeEnum CURRENCY_ENUM = new BasicTypeEnum(2);
    public static final BasicTypeEnum INTEGER_ENUM = new BasicTypeEnum(8);
    public static final BasicTypeEnum NUMBER_ENUM = new BasicTypeEnum(10);
    public static final BasicTypeEnum FLOAT_ENUM = new BasicTypeEnum(15);
}
