/*
 * Checks the JavaScript call text that input and form validators append to a StringBuffer through
 * render. Most validators target QTY, the qty field of form f, whose element reference is H. The
 * expected strings show how messages and patterns are escaped for single- or double-quoted
 * JavaScript, how conditional validators wrap an inner call, and how aggregate validators join
 * their parts with +.
 */
package austin.web.webobjects.validators;

import static org.junit.Assert.*;

import austin.enum_.gen.BasicTypeEnum;
import austin.web.webobjects.IFormValidator;
import austin.web.webobjects.controls.CheckboxInputCtrl;
import austin.web.webobjects.controls.InputCtrl;
import austin.web.webobjects.controls.RadioInputCtrl;

import org.junit.Test;

public class ValidatorsTest
{
    private static final InputCtrl QTY = new InputCtrl("f", "qty");
    private static final String H = "document.forms['f'].elements['qty']";
    private static final String REQ = "required_validator_qty(" + H + ", '')";

    /**
     * Two overloads are needed because input and form validators are separate interfaces, each
     * with its own render(StringBuffer).
     */
    private static String js(IInputValidator v)
    {
        StringBuffer sb = new StringBuffer();
        v.render(sb);
        return sb.toString();
    }

    private static String js(IFormValidator v)
    {
        StringBuffer sb = new StringBuffer();
        v.render(sb);
        return sb.toString();
    }

    @Test
    public void requiredPatternAndStringValidatorsRenderTheirCalls()
    {
        // The message goes inside single quotes, so the apostrophe becomes \' and the backslash is
        // doubled.
        assertEquals("required_validator_qty(" + H + ", 'It\\'s required in C:\\\\')", js(new RequiredValidator(QTY, "It's required in C:\\")));
        // Pattern and message go inside double quotes: backslashes are doubled and quotes become
        // \", so ^\d+"$ is written as ^\\d+\"$.
        assertEquals("pattern_validator(" + H + ", \"^\\\\d+\\\"$\",\"Digits\")", js(new PatternValidator(QTY, "^\\d+\"$", "Digits")));
        assertEquals("pattern_validator(" + H + ", \"x\",\"Say \\\"yes\\\" or C:\\\\\")", js(new PatternValidator(QTY, "x", "Say \"yes\" or C:\\")));
        // The third argument is quoted and escaped the same way as the message.
        assertEquals("string_validator_qty(" + H + ", 'Bad', '<\\'\\\\>')", js(new StringValidator(QTY, "Bad", "<'\\>")));
    }

    @Test
    public void typeValidatorPicksTheFunctionByTypeCode()
    {
        assertEquals("type_validator_integer(" + H + ", 'Whole')", js(new TypeValidator(QTY, BasicTypeEnum.INTEGER_ENUM, "Whole")));
        assertEquals("type_validator_number(" + H + ", '')", js(new TypeValidator(QTY, BasicTypeEnum.NUMBER_ENUM)));
        // FLOAT shares the number function with NUMBER.
        assertEquals("type_validator_number(" + H + ", '')", js(new TypeValidator(QTY, BasicTypeEnum.FLOAT_ENUM)));
        assertEquals("type_validator_currency(" + H + ", '')", js(new TypeValidator(QTY, BasicTypeEnum.CURRENCY_ENUM)));
        // The string type has no check, so it renders just an empty JavaScript string literal.
        assertEquals("\"\"", js(new TypeValidator(QTY, BasicTypeEnum.STRING_ENUM)));
    }

    @Test
    public void conditionalValidatorsTestTheCheckboxRadioOrCondition()
    {
        // Each conditional wraps the inner call in an immediately invoked function that returns
        // the call when the condition holds and "" otherwise.
        String sElse = "; } else { return \"\";}})()";
        assertEquals("(function () { if(document.forms['f'].elements['gift'].checked == true) { return " + REQ + sElse,
                     js(new ConditionalValidator(new CheckboxInputCtrl("f", "gift"), new RequiredValidator(QTY))));
        // Index 1 selects the second button of the radio group.
        assertEquals("(function () { if(document.forms['f'].elements['ship'][1].checked == true) { return " + REQ + sElse,
                     js(new ConditionalValidator(new RadioInputCtrl("f", "ship", 1), new RequiredValidator(QTY))));
        // ConditionalValidator2 appends the raw condition text after the control's element
        // reference.
        assertEquals("(function () { if(" + H + ".value.length > 0) { return " + REQ + sElse,
                     js(new ConditionalValidator2(QTY, new RequiredValidator(QTY), "value.length > 0")));
    }

    @Test
    public void aggregateAndPerControlValidatorsJoinTheirOutputs()
    {
        AggregateCtrlValidator agg = new AggregateCtrlValidator();
        agg.addValidator(new RequiredValidator(QTY));
        agg.addValidator(new TypeValidator(QTY, BasicTypeEnum.STRING_ENUM));
        // Two validators give three terms: REQ, then an "" between the parts, then the string
        // type's "".
        assertEquals(REQ + " + \"\" + \"\"", js(agg));

        CtrlValidator cv = new CtrlValidator(QTY);
        cv.addValidator(new RequiredValidator(QTY));
        cv.addValidator(agg);
        StringBuffer sb = new StringBuffer();
        cv.render(sb);
        // The result is REQ + "" + the whole aggregate output (REQ + "" + "") + a closing "".
        assertEquals(REQ + " + \"\" + " + REQ + " + \"\" + \"\" + \"\"", sb.toString());
    }

    @Test
    public void formValidatorsRenderRequiredCheckboxesAndNoLookupKeyCheck()
    {
        RequiredCheckboxValidator rc = new RequiredCheckboxValidator("Don't skip");
        rc.add(new CheckboxInputCtrl("f", "a"));
        rc.add(new CheckboxInputCtrl("f", "b"));
        // The checkboxes appear in insertion order inside a JavaScript Array, and the message's
        // apostrophe is escaped.
        assertEquals("required_checkbox_validator( new Array(document.forms['f'].elements['a'], "
                     + "document.forms['f'].elements['b']), 'Don\\'t skip')", js(rc));
        // With a null third argument this validator renders nothing.
        assertEquals("", js(new LookupTableKeyValidator(QTY, QTY, null)));
    }
}
