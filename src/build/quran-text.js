// Writes the three Quran texts that SuraHandler reads (quran-simple.xmf, bn.hoque.xmf,
// YusufAli.xmf) from the npm package quran-json: node quran-text.js <its dist folder> <assets>.
// Aya 1 of every sura but 1 and 9 carries that language's bismillah, sura 1 verse 1.
const fs = require('fs');
const path = require('path');
const [dist, out] = process.argv.slice(2);
const files = {
  'quran-simple.xmf': ['quran.json', 'text'],
  'bn.hoque.xmf': ['quran_bn.json', 'translation'],
  'YusufAli.xmf': ['quran_en.json', 'translation'],
};
const attr = (s) => s.replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/"/g, '&quot;');
fs.mkdirSync(out, { recursive: true });
for (const [name, [json, field]] of Object.entries(files)) {
  const suras = JSON.parse(fs.readFileSync(path.join(dist, json), 'utf8'));
  const bismillah = attr(suras[0].verses[0][field]);
  const xml = ['<?xml version="1.0" encoding="utf-8"?>', '<quran>'];
  for (const sura of suras) {
    xml.push(`<sura index="${sura.id}">`);
    for (const aya of sura.verses) {
      const extra = aya.id === 1 && sura.id !== 1 && sura.id !== 9 ? ` bismillah="${bismillah}"` : '';
      xml.push(`<aya index="${aya.id}" text="${attr(aya[field])}"${extra}/>`);
    }
    xml.push('</sura>');
  }
  xml.push('</quran>', '');
  fs.writeFileSync(path.join(out, name), xml.join('\n'));
}
